package com.example;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

/**
 * Local copy of the album settings of each category (how many albums may still be made, the
 * default album name), one row per category key with the settings as JSON.
 */
public final class CategoryConfigDbManager {
    private static final String tableName = "table_category_config";
    private static final String categoryKeyColumn = "category_key";
    private static final String configColumn = "config";

    private CategoryConfigDbManager() {
    }

    public static synchronized void createTable(SQLiteDatabase db) {
        // category_key is the primary key, so each category has at most one row, which
        // saveConfig's CONFLICT_REPLACE depends on.
        db.execSQL("create table if not exists " + tableName + " ( " + categoryKeyColumn + " text primary key, " + configColumn + " text )");
    }

    /**
     * The table is a cache of the server's settings, so the upgrade rebuilds it empty.
     */
    public static void alterTableForV34(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        createTable(db);
    }

    /**
     * The stored settings of the category, or null when none are stored.
     */
    public static CategoryConfigModel getConfig(String categoryKey) {
        Cursor cursor = null;
        try {
            cursor = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase()
                    .rawQuery("SELECT " + configColumn + " FROM " + tableName + " WHERE " + categoryKeyColumn + " = ?", new String[]{categoryKey});
            // Having no row for the key gives null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A null stored value makes Gson return null as well.
            return new Gson().fromJson(cursor.getString(0), CategoryConfigModel.class);
        } catch (Exception e) {
            // Every failure, whether a database error or unreadable JSON, is logged and read as no
            // settings. Callers cannot tell these from a miss.
            ErrorLogger.logHandledException(e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Stores the category's settings, replacing an earlier copy.
     */
    public static synchronized void saveConfig(String categoryKey, CategoryConfigModel config) {
        try {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(categoryKeyColumn, categoryKey);
            values.put(configColumn, new Gson().toJson(config));
            DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable()
                    .insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }
}
