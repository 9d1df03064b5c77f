/*
 * Keeps one shared SQLiteOpenHelper for the app's database, builds every table on a fresh install
 * and migrates older databases one version step at a time. When no database exists yet, onCreate
 * asks each table manager to create its tables. When the stored version is below DB_VERSION,
 * onUpgrade instead runs a fixed chain of version-gated steps, and each step calls the same
 * managers to add, alter, clear, rebuild or drop tables. Callers get the helper from getInstance
 * and the database from openWritable, and opening the database is what triggers creation or
 * upgrade. A table added for fresh installs also needs a matching upgrade step, as
 * AirTightDbManager.createTable shows in both onCreate and upgradeBelow120.
 */
package com.example;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import launch.AppConfigDbManager;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Current database version. Make sure that any change in this number
     * has corresponding upgrade logic in {@link #onUpgrade(SQLiteDatabase, int, int)}
     */
    private static final int DB_VERSION = 139;
    /**
     * Name of the database file. A different name would make SQLiteOpenHelper open or create a
     * separate file, leave existing data in the old one and start again from onCreate.
     */
    private static final String DB_NAME = "UcProvider.db";

    /**
     * Filled lazily by getInstance and then returned to every later caller, so all callers share
     * one helper and the single SQLiteDatabase it caches.
     */
    private static DbHelper instance;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Returns the cached helper when one exists. Only the first call uses its context argument, so
     * later calls with other contexts still get the first helper.
     */
    public static DbHelper getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        // Stores the application context rather than the caller's, so the long-lived singleton
        // does not keep an Activity or other short-lived context alive.
        instance = new DbHelper(context.getApplicationContext());
        return instance;
    }

    /**
     * Synchronized on this helper, so concurrent callers open the database one after another. The
     * first call runs onCreate or onUpgrade as needed before it returns, and later calls get the
     * database that is already open.
     */
    public synchronized SQLiteDatabase openWritable() {
        return this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Wall-clock start time, used only for the log line below that reports how many
        // milliseconds table creation took.
        long startTime = System.currentTimeMillis();
        // These calls run inside the transaction that SQLiteOpenHelper opens for onCreate. If any
        // of them throws, no version is stored and creation is tried again on the next open.
        ProviderProfileStore.createTables(db);
        LeadCacheTable.createTables(db);
        AppConfigDbManager.createTable(db);
        CategoryConfigDbManager.createTable(db);
        AlbumDbManager.createTable(db);
        PhotosDbManager.createTable(db);
        TemplateLeadDb.recreateTable(db);
        UnifiedLeadInventoryDbManager.createTable(db);
        // AirTightDbManager.createTable also runs in upgradeBelow120, so an upgraded database gets
        // the same table that a fresh install gets here.
        AirTightDbManager.createTable(db);
        long endTime = System.currentTimeMillis();
        // Logs the elapsed milliseconds under the tag "time". For example, a start of 1000 and an
        // end of 1042 logs 42.
        Log.d("time", String.valueOf((endTime -startTime)));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is below DB_VERSION, so
        // this guard normally holds. A direct call with an equal or lower newVersion does nothing.
        if (newVersion > oldVersion) {
            try {
                // Runs for every old version, before any numbered step, in its own try block. IF
                // EXISTS keeps it harmless when the table is already gone or was never created.
                db.execSQL("DROP TABLE IF EXISTS ongoing_leads");
            } catch (SQLException t) {
                // The exception is logged and not rethrown, unlike the catch around the numbered
                // steps, so the steps below still run after a failure here.
                ErrorLogger.logHandledException(t);
            }

            // Each step runs only when the old version is below its threshold.
            try {
                // Steps run in ascending order, and each one is skipped once oldVersion reaches
                // its threshold. For example, oldVersion 137 runs only upgradeBelow138 and
                // upgradeBelow139, and oldVersion 30 runs every step from upgradeBelow31 on. A
                // later step may rely on columns or tables added by an earlier one, so the order
                // must be kept. All steps share one catch block. If any step throws SQLException,
                // every step after it is skipped for this upgrade. The exception is logged and then
                // rethrown, so the upgrade transaction is rolled back, the stored version stays at
                // oldVersion, and the steps are retried on a later open.
                upgradeUpTo14(oldVersion, db);
                upgradeUpTo20(oldVersion, db);
                upgradeBelow21(oldVersion, db);
                upgradeBelow22(oldVersion, db);
                upgradeBelow23(oldVersion, db);
                upgradeBelow24(oldVersion, db);
                upgradeBelow25(oldVersion, db);
                upgradeBelow26(oldVersion, db);
                upgradeBelow27(oldVersion, db);
                upgradeBelow28(oldVersion, db);
                upgradeBelow29(oldVersion, db);
                upgradeBelow30(oldVersion, db);
                upgradeBelow31(oldVersion, db);
                upgradeBelow32(oldVersion, db);
                upgradeBelow33(oldVersion, db);
                upgradeBelow34(oldVersion, db);
                upgradeBelow35(oldVersion, db);
                upgradeBelow36(oldVersion, db);
                upgradeBelow37(oldVersion, db);
                upgradeBelow38(oldVersion, db);
                upgradeBelow39(oldVersion, db);
                upgradeBelow40(oldVersion, db);
                upgradeBelow41(oldVersion, db);
                upgradeBelow42(oldVersion, db);
                upgradeBelow43(oldVersion, db);
                upgradeBelow44(oldVersion, db);
                upgradeBelow45(oldVersion, db);
                upgradeBelow46(oldVersion, db);
                upgradeBelow47(oldVersion, db);
                upgradeBelow48(oldVersion, db);
                upgradeBelow49(oldVersion, db);
                upgradeBelow50(oldVersion, db);
                upgradeBelow51(oldVersion, db);
                upgradeBelow52(oldVersion, db);
                upgradeBelow53(oldVersion, db);
                upgradeBelow54(oldVersion, db);
                upgradeBelow55(oldVersion, db);
                upgradeBelow56(oldVersion, db);
                upgradeBelow57(oldVersion, db);
                upgradeBelow58(oldVersion, db);
                upgradeBelow59(oldVersion, db);
                upgradeBelow60(oldVersion, db);
                upgradeBelow61(oldVersion, db);
                upgradeBelow62(oldVersion, db);
                upgradeBelow63(oldVersion, db);
                upgradeBelow64(oldVersion, db);
                upgradeBelow65(oldVersion, db);
                upgradeBelow66(oldVersion, db);
                upgradeBelow67(oldVersion, db);
                upgradeBelow68(oldVersion, db);
                upgradeBelow69(oldVersion, db);
                upgradeBelow70(oldVersion, db);
                upgradeBelow71(oldVersion, db);
                upgradeBelow72(oldVersion, db);
                upgradeBelow73(oldVersion, db);
                upgradeBelow74(oldVersion, db);
                upgradeBelow75(oldVersion, db);
                upgradeBelow76(oldVersion, db);
                upgradeBelow77(oldVersion, db);
                upgradeBelow78(oldVersion, db);
                upgradeBelow79(oldVersion, db);
                upgradeBelow80(oldVersion, db);
                upgradeBelow81(oldVersion, db);
                upgradeBelow82(oldVersion, db);
                upgradeBelow83(oldVersion, db);
                upgradeBelow84(oldVersion, db);
                upgradeBelow85(oldVersion, db);
                upgradeBelow86(oldVersion, db);
                upgradeBelow87(oldVersion, db);
                upgradeBelow88(oldVersion, db);
                upgradeBelow89(oldVersion, db);
                // No step has threshold 90, so oldVersion 89 and oldVersion 90 both start their
                // work at this step. oldVersion 88 still runs upgradeBelow89 first.
                upgradeBelow91(oldVersion, db);
                upgradeBelow92(oldVersion, db);
                upgradeBelow93(oldVersion, db);
                upgradeBelow94(oldVersion, db);
                upgradeBelow95(oldVersion, db);
                upgradeBelow96(oldVersion, db);
                upgradeBelow97(oldVersion, db);
                upgradeBelow98(oldVersion, db);
                upgradeBelow99(oldVersion, db);
                upgradeBelow100(oldVersion, db);
                upgradeBelow101(oldVersion, db);
                // No step has threshold 102, so oldVersion 101 and oldVersion 102 both start their
                // work at this step.
                upgradeBelow103(oldVersion, db);
                upgradeBelow104(oldVersion, db);
                upgradeBelow105(oldVersion, db);
                upgradeBelow106(oldVersion, db);
                upgradeBelow107(oldVersion, db);
                upgradeBelow108(oldVersion, db);
                upgradeBelow109(oldVersion, db);
                upgradeBelow110(oldVersion, db);
                upgradeBelow111(oldVersion, db);
                upgradeBelow112(oldVersion, db);
                upgradeBelow113(oldVersion, db);
                upgradeBelow114(oldVersion, db);
                upgradeBelow115(oldVersion, db);
                upgradeBelow116(oldVersion, db);
                upgradeBelow117(oldVersion, db);
                upgradeBelow118(oldVersion, db);
                upgradeBelow119(oldVersion, db);
                upgradeBelow120(oldVersion, db);
                upgradeBelow121(oldVersion, db);
                upgradeBelow122(oldVersion, db);
                upgradeBelow123(oldVersion, db);
                upgradeBelow124(oldVersion, db);
                upgradeBelow125(oldVersion, db);
                upgradeBelow126(oldVersion, db);
                upgradeBelow127(oldVersion, db);
                upgradeBelow128(oldVersion, db);
                upgradeBelow129(oldVersion, db);
                upgradeBelow130(oldVersion, db);
                upgradeBelow131(oldVersion, db);
                upgradeBelow132(oldVersion, db);
                upgradeBelow133(oldVersion, db);
                upgradeBelow134(oldVersion, db);
                upgradeBelow135(oldVersion, db);
                upgradeBelow136(oldVersion, db);
                upgradeBelow137(oldVersion, db);
                upgradeBelow138(oldVersion, db);
                // The last threshold equals DB_VERSION 139, so a database already stored at 139
                // never reaches onUpgrade. A version bump needs its own step appended after this
                // one.
                upgradeBelow139(oldVersion, db);
            } catch (SQLException t) {
                ErrorLogger.logHandledException(t);
                throw t;
            }
        }
    }

    /**
     * Unlike the Below steps, the bound here is inclusive: oldVersion 14 runs this step and
     * oldVersion 15 does not. It calls the same profile table creation that onCreate calls.
     */
    private void upgradeUpTo14(int oldVersion, SQLiteDatabase db) {
        if (oldVersion <= 14) {
            ProviderProfileStore.createTables(db);
        }
    }

    /**
     * Also inclusive: oldVersion 20 runs this step and oldVersion 21 does not.
     */
    private void upgradeUpTo20(int oldVersion, SQLiteDatabase db) {
        if (oldVersion <= 20) {
            ProviderProfileStore.emptyMigrationD(db);
        }
    }

    private void upgradeBelow21(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 21) {
            // Creates the lead cache tables for databases older than 21. Later steps such as
            // upgradeBelow23 and upgradeBelow25 add columns to these tables, so those steps must
            // stay after this one.
            LeadCacheTable.createTables(db);
        }
    }

    private void upgradeBelow22(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 22) {
            // For oldVersion 21 this is the first step that does any work. It creates the app
            // config table, and every later AppConfigDbManager step up to upgradeBelow139 then
            // alters the new table in the same run.
            AppConfigDbManager.createTable(db);
        }
    }

    private void upgradeBelow23(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 23) {
            // Adds columns to the lead cache table. For oldVersion 20 or lower, that table was
            // created moments earlier by upgradeBelow21 in the same upgrade.
            LeadCacheTable.addBudgetRangeColumns(db);
        }
    }

    private void upgradeBelow24(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 24) {
            AppConfigDbManager.emptyMigrationA(db);
        }
    }

    private void upgradeBelow25(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 25) {
            LeadCacheTable.addMapDetailColumns(db);
            AppConfigDbManager.rebuildForStepD(db);
        }
    }

    private void upgradeBelow26(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 26) {
            ProviderProfileStore.emptyMigrationE(db);
        }
    }

    private void upgradeBelow27(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 27) {
            // IF EXISTS lets this drop run whether or not a reviews table was ever created. It
            // also stays harmless when the step runs again after a rolled-back upgrade.
            db.execSQL("DROP TABLE IF EXISTS reviews");
            ProviderProfileStore.emptyMigrationF(db);
            AppConfigDbManager.addFmfCompulsoryColumn(db);
            LeadCacheTable.recreateOnUpgradeD(db);
        }
    }

    private void upgradeBelow28(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 28) {
            AppConfigDbManager.addShowCreditsViewOnlyAggregateColumns(db);
            LeadCacheTable.recreateOnUpgradeE(db);
            // Uses the same IF EXISTS guard as the reviews drop in upgradeBelow27, so a missing
            // savedmessages table does not raise SQLException.
            db.execSQL("DROP TABLE IF EXISTS savedmessages");
        }
    }

    private void upgradeBelow29(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 29) {
            AppConfigDbManager.rebuildForStepG(db);
        }
    }

    private void upgradeBelow30(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 30) {
            ProviderProfileStore.emptyMigrationG(db);
            AppConfigDbManager.rebuildForStepH(db);
            LeadCacheTable.emptyMigrationE(db);
        }
    }

    private void upgradeBelow31(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 31) {
            // work_photos is dropped in the same step that creates the category config, album and
            // photos tables below.
            db.execSQL("DROP TABLE IF EXISTS work_photos");
            ProviderProfileStore.emptyMigrationH(db);
            // For oldVersion 30, the steps after this one change these tables in the same run.
            // upgradeBelow34 alters the category config and album tables, upgradeBelow38 alters
            // the album table again, and upgradeBelow45 drops the album table.
            CategoryConfigDbManager.createTable(db);
            AlbumDbManager.createTable(db);
            PhotosDbManager.createTable(db);
            LeadCacheTable.emptyMigrationF(db);
        }
    }

    private void upgradeBelow32(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 32) {
            AppConfigDbManager.addPreferredLanguageColumn(db);
            LeadCacheTable.emptyMigrationG(db);
        }
    }

    private void upgradeBelow33(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 33) {
            // Same IF EXISTS guard as the other raw table drops in this chain, so the step does
            // not fail when bookingCalendar is absent.
            db.execSQL("DROP TABLE IF EXISTS bookingCalendar");
            LeadCacheTable.emptyMigrationH(db);
            AppConfigDbManager.emptyMigrationB(db);
        }
    }

    private void upgradeBelow34(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 34) {
            // Alters tables that upgradeBelow31 creates, so this step must stay after it. For
            // oldVersion 31 to 33, these tables already exist from an earlier upgrade.
            CategoryConfigDbManager.alterTableForV34(db);
            AlbumDbManager.alterTableForV34(db);
            AppConfigDbManager.emptyMigrationC(db);
            LeadCacheTable.emptyMigrationI(db);
        }
    }

    private void upgradeBelow35(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 35) {
            LeadCacheTable.emptyMigrationJ(db);
        }
    }

    private void upgradeBelow36(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 36) {
            ProviderProfileStore.emptyMigrationI(db);
        }
    }

    private void upgradeBelow37(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 37) {
            AppConfigDbManager.emptyMigrationLowerC(db);
            LeadCacheTable.emptyMigrationK(db);
        }
    }

    private void upgradeBelow38(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 38) {
            AppConfigDbManager.emptyMigrationD(db);
            ProviderProfileStore.emptyMigrationJ(db);
            AlbumDbManager.alterTableForV38(db);
            // Clears the photos table after the album alteration in the same step. For any
            // oldVersion up to 37, all four calls here run in order.
            PhotosDbManager.clearTable(db);
        }
    }

    private void upgradeBelow39(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 39) {
            AppConfigDbManager.emptyMigrationE(db);
            LeadCacheTable.emptyMigrationL(db);
        }
    }

    private void upgradeBelow40(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 40) {
            ProviderProfileStore.emptyMigrationK(db);
        }
    }

    private void upgradeBelow41(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 41) {
            LeadCacheTable.emptyMigrationM(db);
        }
    }

    private void upgradeBelow42(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 42) {
            AppConfigDbManager.emptyMigrationF(db);
        }
    }

    private void upgradeBelow43(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 43) {
            LeadCacheTable.emptyMigrationN(db);
        }
    }

    private void upgradeBelow44(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 44) {
            LeadCacheTable.emptyMigrationO(db);
        }
    }

    private void upgradeBelow45(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 45) {
            LeadCacheTable.emptyMigrationP(db);
            // The raw drop of table_albums runs first, then AlbumDbManager.dropTable. Both run for
            // any oldVersion below 45.
            db.execSQL("DROP TABLE IF EXISTS table_albums");
            AlbumDbManager.dropTable(db);
        }
    }

    private void upgradeBelow46(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 46) {
            // Runs only after every earlier ProviderProfileStore step that applies to this
            // oldVersion has finished, including upgradeUpTo14 for very old databases.
            ProviderProfileStore.migrateLegacyProfile(db);
        }
    }

    private void upgradeBelow47(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 47) {
            // Rebuilds the lead cache tables after the earlier column steps such as
            // upgradeBelow23, 25 and 28. The column additions from upgradeBelow49 onward then
            // apply to the rebuilt tables.
            LeadCacheTable.recreateTables(db);
        }
    }

    private void upgradeBelow48(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 48) {
            AppConfigDbManager.emptyMigrationG(db);
            ProviderProfileStore.addCategoryMessageColumns(db);
        }
    }

    private void upgradeBelow49(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 49) {
            LeadCacheTable.addHiringFreezeColumn(db);
        }
    }

    private void upgradeBelow50(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 50) {
            AppConfigDbManager.emptyMigrationH(db);
            LeadCacheTable.addRespondedInsightsColumn(db);
        }
    }

    private void upgradeBelow51(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 51) {
            LeadCacheTable.addPecRateCardColumns(db);
        }
    }

    private void upgradeBelow52(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 52) {
            LeadCacheTable.emptyMigrationQ(db);
        }
    }

    private void upgradeBelow53(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 53) {
            ProviderProfileStore.migrateProfileSections(db);
        }
    }

    private void upgradeBelow54(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 54) {
            LeadCacheTable.emptyMigrationR(db);
        }
    }

    private void upgradeBelow55(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 55) {
            LeadCacheTable.addLeadUcQuoteTxtColumn(db);
        }
    }

    private void upgradeBelow56(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 56) {
            LeadCacheTable.addLeadJobPhotoColumn(db);
        }
    }

    private void upgradeBelow57(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 57) {
            AppConfigDbManager.emptyMigrationI(db);
        }
    }

    private void upgradeBelow58(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 58) {
            AppConfigDbManager.rebuildForStepJ(db);
            LeadCacheTable.addLocationConfigColumns(db);
        }
    }

    private void upgradeBelow59(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 59) {
            AppConfigDbManager.emptyMigrationK(db);
            LeadCacheTable.addJobCodeColumn(db);
        }
    }

    private void upgradeBelow60(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 60) {
            AppConfigDbManager.rebuildForStepL(db);
            LeadCacheTable.addMiddleStatusColumns(db);
        }
    }

    private void upgradeBelow61(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 61) {
            LeadCacheTable.addLeadDetailColumns(db);
        }
    }

    private void upgradeBelow62(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 62) {
            LeadCacheTable.addLeadDetailColumns(db);
        }
    }

    private void upgradeBelow63(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 63) {
            LeadCacheTable.recreateOnUpgradeV(db);
            AppConfigDbManager.emptyMigrationM(db);
        }
    }

    private void upgradeBelow64(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 64) {
            AppConfigDbManager.rebuildForStepN(db);
        }
    }

    private void upgradeBelow65(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 65) {
            LeadCacheTable.recreateOnUpgradeW(db);
        }
    }

    private void upgradeBelow66(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 66) {
            AppConfigDbManager.emptyMigrationO(db);
        }
    }

    private void upgradeBelow67(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 67) {
            // Creates the template lead table for oldVersion below 67. upgradeBelow71, 72, 82 and
            // 83 then alter it, so for oldVersion 66 all five calls run in that order.
            TemplateLeadDb.createTable(db);
        }
    }

    private void upgradeBelow68(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 68) {
            AppConfigDbManager.emptyMigrationP(db);
        }
    }

    private void upgradeBelow69(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 69) {
            AppConfigDbManager.emptyMigrationQ(db);
        }
    }

    private void upgradeBelow70(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 70) {
            AppConfigDbManager.emptyMigrationR(db);
        }
    }

    private void upgradeBelow71(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 71) {
            AppConfigDbManager.emptyMigrationS(db);
            TemplateLeadDb.alterTableForV71(db);
        }
    }

    private void upgradeBelow72(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 72) {
            TemplateLeadDb.alterTableForV72(db);
        }
    }

    private void upgradeBelow73(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 73) {
            AppConfigDbManager.emptyMigrationT(db);
        }
    }

    private void upgradeBelow74(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 74) {
            AppConfigDbManager.emptyMigrationU(db);
        }

    }

    private void upgradeBelow75(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 75) {
            AppConfigDbManager.emptyMigrationV(db);
        }

    }

    private void upgradeBelow76(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 76) {
            AppConfigDbManager.emptyMigrationW(db);
        }

    }

    private void upgradeBelow77(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 77) {
            AppConfigDbManager.emptyMigrationX(db);
        }

    }

    private void upgradeBelow78(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 78) {
            AppConfigDbManager.emptyMigrationY(db);
        }

    }

    private void upgradeBelow79(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 79) {
            AppConfigDbManager.emptyMigrationZ(db);
        }

    }

    private void upgradeBelow80(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 80) {
            AppConfigDbManager.addV80SelectionLanguageColumn(db);
        }

    }

    private void upgradeBelow81(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 81) {
            AppConfigDbManager.addV81OverlayColumn(db);
        }

    }

    private void upgradeBelow82(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 82) {
            TemplateLeadDb.alterTableForV82(db);
        }

    }

    private void upgradeBelow83(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 83) {
            TemplateLeadDb.alterTableForV83(db);
        }

    }

    private void upgradeBelow84(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 84) {
            AppConfigDbManager.addLatestOrderAndFaceDetectionColumns(db);
        }

    }

    private void upgradeBelow85(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 85) {
            ProviderProfileStore.migrateProfileDatabaseLegacy(db);
        }

    }

    private void upgradeBelow86(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 86) {
            AppConfigDbManager.addBlockerColumns(db);
        }

    }

    private void upgradeBelow87(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 87) {
            AppConfigDbManager.addTrainingLaunchKeyColumn(db);
        }

    }

    private void upgradeBelow88(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 88) {
            AppConfigDbManager.addReferralEnabledColumn(db);
        }

    }

    private void upgradeBelow89(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 89) {
            AppConfigDbManager.addGpsOngoingColumn(db);
        }

    }

    private void upgradeBelow91(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 91) {
            AppConfigDbManager.addEarningSectionColumn(db);
        }

    }

    private void upgradeBelow92(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 92) {
            AppConfigDbManager.addOrderConfirmationVisibleColumn(db);
        }

    }

    private void upgradeBelow93(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 93) {
            AppConfigDbManager.addSelfieCompressionColumn(db);
        }

    }

    private void upgradeBelow94(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 94) {
            AppConfigDbManager.addHelperAndCalendarColumns(db);
        }

    }

    private void upgradeBelow95(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 95) {
            AppConfigDbManager.addEmailUsColumns(db);
        }

    }

    private void upgradeBelow96(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 96) {
            AppConfigDbManager.addCompanyNameColumn(db);
        }

    }

    private void upgradeBelow97(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 97) {
            AppConfigDbManager.addTargetTierisationColumn(db);
        }

    }

    private void upgradeBelow98(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 98) {
            AppConfigDbManager.rebuildForStepX(db);
        }

    }

    private void upgradeBelow99(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 99) {
            AppConfigDbManager.rebuildForStepY(db);
        }

    }

    private void upgradeBelow100(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 100) {
            AppConfigDbManager.rebuildForStepZ(db);
        }

    }

    private void upgradeBelow101(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 101) {
            // Adds a column that upgradeBelow112 later drops. For oldVersion 100, both run in one
            // upgrade and the column ends up absent.
            AppConfigDbManager.addRescheduleUiColumn(db);
        }

    }

    private void upgradeBelow103(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 103) {
            AppConfigDbManager.addReferralLinkingColumn(db);
        }

    }

    private void upgradeBelow104(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 104) {
            AppConfigDbManager.addCurrentInventoryColumn(db);
        }

    }

    private void upgradeBelow105(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 105) {
            AppConfigDbManager.addDigitalProfileColumn(db);
        }

    }

    private void upgradeBelow106(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 106) {
            AppConfigDbManager.addAarogyaSetuColumn(db);
        }

    }

    private void upgradeBelow107(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 107) {
            AppConfigDbManager.addAvailableFreezeColumns(db);
        }

    }

    private void upgradeBelow108(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 108) {
            // Creates the unified lead inventory table for oldVersion below 108. upgradeBelow129
            // later clears it, so for oldVersion 107 the new table is created and then emptied in
            // the same run.
            UnifiedLeadInventoryDbManager.createTable(db);
        }

    }

    private void upgradeBelow109(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 109) {
            AppConfigDbManager.addLocaleCodeColumn(db);
        }

    }

    private void upgradeBelow110(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 110) {
            AppConfigDbManager.addRechargeV2Column(db);
        }

    }

    private void upgradeBelow111(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 111) {
            AppConfigDbManager.addQnaFreezeColumns(db);
        }

    }

    private void upgradeBelow112(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 112) {
            // Removes the column that upgradeBelow101 adds. For oldVersion 101 to 111, only this
            // drop runs, because the add step is skipped.
            AppConfigDbManager.dropRescheduleUiColumn(db);
        }

    }

    private void upgradeBelow113(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 113) {
            AppConfigDbManager.addOnboardingLeadsColumn(db);
        }
    }

    private void upgradeBelow114(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 114) {
            AppConfigDbManager.addJuspayColumn(db);
        }
    }

    private void upgradeBelow115(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 115) {
            AppConfigDbManager.addSettingsEnforceColumn(db);
        }
    }

    private void upgradeBelow116(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 116) {
            AppConfigDbManager.addOnboardingJourneyCardColumn(db);
        }
    }

    private void upgradeBelow117(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 117) {
            ProviderProfileStore.addGatewayServiceColumn(db);
        }
    }

    private void upgradeBelow118(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 118) {
           AppConfigDbManager.addShowAppRatingColumn(db);
        }
    }

    private void upgradeBelow119(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 119) {
           AppConfigDbManager.addUcLivePackageColumn(db);
        }
    }

    private void upgradeBelow120(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 120) {
            // Creates the same table that onCreate builds through AirTightDbManager.createTable,
            // for databases older than 120.
            AirTightDbManager.createTable(db);
        }
    }

    private void upgradeBelow121(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 121) {
            AppConfigDbManager.addKitCachingColumns(db);
        }
    }

    private void upgradeBelow122(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 122) {
            AppConfigDbManager.addReferralTrackerFlowColumn(db);
        }
    }

    private void upgradeBelow123(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 123) {
            AppConfigDbManager.addNewHomePageColumn(db);
        }
    }

    private void upgradeBelow124(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 124) {
            AppConfigDbManager.rebuildForStepAt(db);
        }
    }

    private void upgradeBelow125(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 125) {
            AppConfigDbManager.addSafeCallColumn(db);
        }
    }

    private void upgradeBelow126(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 126) {
            AppConfigDbManager.addCameraXColumn(db);
        }
    }

    private void upgradeBelow127(int oldVersion, SQLiteDatabase db) {
        if (oldVersion < 127) {
            AppConfigDbManager.addCameraXThermometerColumn(db);
        }
    }

    private void upgradeBelow128(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 128) {
            AppConfigDbManager.addVdlLeadDetailColumn(db);
        }
    }

    private void upgradeBelow129(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 129) {
            // Empties the unified lead inventory table for every oldVersion below 129, including
            // databases whose table was created by upgradeBelow108 in this same upgrade.
            UnifiedLeadInventoryDbManager.clearTable(db);
        }
    }

    private void upgradeBelow130(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 130) {
            AppConfigDbManager.addAppOpenCampaignColumn(db);
        }
    }

    private void upgradeBelow131(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 131) {
            AppConfigDbManager.addIncentiveCardColumns(db);
        }
    }

    private void upgradeBelow132(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 132) {
            AppConfigDbManager.addRnTargetScreenColumn(db);
        }
    }

    private void upgradeBelow133(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 133) {
            AppConfigDbManager.addLocationTrackingAndCameraColumns(db);
        }
    }

    private void upgradeBelow134(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 134) {
            AppConfigDbManager.addRateAppDialogColumns(db);
        }
    }

    private void upgradeBelow135(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 135) {
            AppConfigDbManager.addDigitalProfileEnabledColumn(db);
        }
    }

    private void upgradeBelow136(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 136) {
            AppConfigDbManager.addUnapprovedProHelpColumns(db);
        }
    }
    private void upgradeBelow137(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 137) {
            AppConfigDbManager.addSafetyCentreBannerColumns(db);
        }
    }

    private void upgradeBelow138(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 138) {
            AppConfigDbManager.dropV63NotificationColumn(db);
        }
    }

    private void upgradeBelow139(int oldVersion, SQLiteDatabase db) {
        if(oldVersion < 139) {
            AppConfigDbManager.addLocationTrackingSafeCallColumn(db);
        }
    }

}
