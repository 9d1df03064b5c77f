/*
 * Persists one serialized AirTightModel per provider id in a SQLite table with a text key column
 * and a blob column, reached through the shared instance created when the class loads. Saves turn
 * the model into bytes with getBytes, and reads rebuild it with Companion.fromBytes from the first
 * matching row. Every operation gets its database from DbHelper using the application context from
 * AppManager. createTable must have run on that database before saves, reads or deletes can find
 * the table.
 */
package com.example;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public final class AirTightDbManager {

    /**
     * Assigned once in the static block, and the constructor is private, so this is the only
     * instance.
     */
    public static final AirTightDbManager instance;
    private static final String tableName = "table_air_tight";
    private static final String idColumn = "id";
    private static final String modelColumn = "air_tight_model";

    private AirTightDbManager() {
    }

    /**
     * Can be called repeatedly because of "if not exists". Making id the primary key keeps at most
     * one row per provider.
     */
    public static synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + tableName + "( " + idColumn + " text primary key, " + modelColumn + " blob)");
    }

    private final AirTightModel makeAirTightModelFromCursor(Cursor cursor) {
        AirTightModel.Companion companion = AirTightModel.Companion;
        // getColumnIndexOrThrow throws if the result lacks the model column, and the caller's
        // catch turns that into a null result.
        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow(modelColumn));
        return companion.fromBytes(blob);
    }

    /**
     * Synchronized so that the insert and its fallback update from two saves on this instance
     * don't interleave. A null model returns without touching the database.
     */
    public final synchronized void saveAirTightModel(String providerId, AirTightModel airTightModel) {
        if (airTightModel == null) {
            return;
        }
        Application application = AppManager.getApplication();
        SQLiteDatabase database = DbHelper.getInstance(application.getApplicationContext()).openWritable();
        try {
            ContentValues values = new ContentValues();
            values.put(idColumn, providerId);
            values.put(modelColumn, airTightModel.getBytes());
            // Insert is ignored on conflict (-1), so fall back to updating the existing row
            if (((int) database.insertWithOnConflict(tableName, null, values, 4)) == -1) {
                // The update reaches the row already holding this id and overwrites its blob with
                // the new bytes.
                database.updateWithOnConflict(tableName, values, idColumn + " = ?", new String[]{providerId}, 5);
            }
        } catch (SQLException e) {
            // The exception is logged and swallowed, so the caller gets no sign that the save did
            // not happen.
            AppUtils2.logHandledException((Exception) e);
        }
    }

    public final AirTightModel getAirTightModelForProviderId(String providerId) {
        Application application = AppManager.getApplication();
        DbHelper dbHelper = DbHelper.getInstance(application.getApplicationContext());
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM " + tableName + " where " + idColumn + "= ?";
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, new String[]{providerId});
            // No row for the id yields null, the same result a failure gives below.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Any exception from decoding the blob is caught below, and the method returns null.
            return instance.makeAirTightModelFromCursor(cursor);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * No try here, so an SQLException reaches the caller. An id with no row deletes nothing.
     */
    public final void deleteAirTightData(String providerId) {
        Application application = AppManager.getApplication();
        DbHelper.getInstance(application.getApplicationContext()).openWritable().delete(tableName, idColumn + " = ?", new String[]{providerId});
    }

    static {
        AirTightDbManager airTightDbManager = new AirTightDbManager();
        instance = airTightDbManager;
    }
}
