package com.example;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copy of the lead cards of the template lead list, one row per request id holding the card
 * as JSON. The table is a cache of what the server sends, so upgrades rebuild it empty.
 */
public final class TemplateLeadDb {
    private static final String tableName = "table_template_leads";
    private static final String requestIdColumn = "request_id";
    private static final String leadColumn = "lead";

    private TemplateLeadDb() {
    }

    public static synchronized void createTable(SQLiteDatabase db) {
        // The request_id primary key gives one row per id, and saveToDb relies on it to replace.
        db.execSQL("create table if not exists " + tableName + " ( " + requestIdColumn + " text primary key, " + leadColumn + " text )");
    }

    public static synchronized void recreateTable(SQLiteDatabase db) {
        // This drops every stored card, since they are only a cache of the server's list.
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        createTable(db);
    }

    /**
     * Each upgrade step rebuilds the table empty rather than migrating its rows.
     */
    public static void alterTableForV71(SQLiteDatabase db) {
        recreateTable(db);
    }

    public static void alterTableForV72(SQLiteDatabase db) {
        recreateTable(db);
    }

    public static void alterTableForV82(SQLiteDatabase db) {
        recreateTable(db);
    }

    public static void alterTableForV83(SQLiteDatabase db) {
        recreateTable(db);
    }

    /**
     * Stores the card under its request id, replacing an earlier copy. A card without a request id
     * is not stored.
     */
    public static synchronized void saveToDb(SingleLeadListModel model) {
        String requestId = requestIdOf(model);
        if (requestId == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(requestIdColumn, requestId);
            // The whole card is stored as Gson JSON and read back the same way.
            values.put(leadColumn, new Gson().toJson(model));
            DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable()
                    .insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            // A failed write is logged and dropped, and the caller is not told.
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * The stored card, or null when none is stored for the id or it can't be read.
     */
    public static SingleLeadListModel getLeadByRequestId(String requestId) {
        if (requestId == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // The id is bound as a ? argument rather than spliced into the SQL.
            cursor = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase()
                    .rawQuery("SELECT " + leadColumn + " FROM " + tableName + " WHERE " + requestIdColumn + " = ?", new String[]{requestId});
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Gson().fromJson(cursor.getString(0), SingleLeadListModel.class);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return null;
        } finally {
            // The cursor is closed on every path, including the early return and a failure.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Every stored card, the one stored last first; none when they can't be read.
     */
    public static List<SingleLeadListModel> getLeads() {
        List<SingleLeadListModel> leads = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase()
                    .rawQuery("SELECT " + leadColumn + " FROM " + tableName + " ORDER BY rowid DESC", null);
            while (cursor.moveToNext()) {
                // A row that fails to parse ends the loop, and the cards read before it are still
                // returned.
                leads.add(new Gson().fromJson(cursor.getString(0), SingleLeadListModel.class));
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return leads;
    }

    public static synchronized void deleteDataForRequestId(String requestId) {
        if (requestId == null) {
            return;
        }
        try {
            DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable()
                    .delete(tableName, requestIdColumn + " = ?", new String[]{requestId});
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * The card of the given list that has the request id, or null.
     */
    public static SingleLeadListModel getLeadFromListByRequestId(List<SingleLeadListModel> leads, String requestId) {
        for (SingleLeadListModel lead : leads) {
            // equals is called on requestId, so it must not be null. A lead without an id never
            // matches.
            if (requestId.equals(requestIdOf(lead))) {
                return lead;
            }
        }
        return null;
    }

    /**
     * This returns null when the card or its metadata is missing, which saveToDb treats as having
     * no id.
     */
    private static String requestIdOf(SingleLeadListModel model) {
        if (model == null || model.getLeadMetaData() == null) {
            return null;
        }
        return model.getLeadMetaData().getRequestId();
    }
}
