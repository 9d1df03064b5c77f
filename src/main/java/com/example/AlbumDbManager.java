package com.example;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

/**
 * Local copy of the provider's work photo albums, one row per album id with the album as JSON and
 * the category it belongs to.
 */
public final class AlbumDbManager {
    private static final String tableName = "table_album";
    private static final String albumIdColumn = "album_id";
    private static final String categoryKeyColumn = "category_key";
    private static final String albumColumn = "album";

    private AlbumDbManager() {
    }

    /**
     * Every method that touches the table is synchronized on the class, so one save, read or
     * delete runs at a time within the process.
     */
    public static synchronized void createTable(SQLiteDatabase db) {
        // album_id is the primary key, so saving the same album again replaces its row instead of
        // adding a second one.
        db.execSQL("create table if not exists " + tableName + " ( " + albumIdColumn + " text primary key, " + categoryKeyColumn + " text, " + albumColumn + " text )");
    }

    public static synchronized void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    /**
     * The table is a cache of the server's albums, so an upgrade rebuilds it empty.
     */
    public static void alterTableForV34(SQLiteDatabase db) {
        dropTable(db);
        createTable(db);
    }

    /**
     * Rebuilds the table empty, the same way as the V34 upgrade, so every stored album is dropped.
     */
    public static void alterTableForV38(SQLiteDatabase db) {
        dropTable(db);
        createTable(db);
    }

    /**
     * Stores the album under its id for the category, replacing an earlier copy.
     */
    public static synchronized void saveAlbum(AlbumModel album, String categoryKey) {
        // An album without an id has no key to be stored under, so it is skipped.
        if (album == null || album.getAlbumId() == null) {
            return;
        }
        // Failures are logged, not thrown, so the caller cannot tell whether the album was stored.
        try {
            ContentValues values = new ContentValues();
            values.put(albumIdColumn, album.getAlbumId());
            values.put(categoryKeyColumn, categoryKey);
            values.put(albumColumn, new Gson().toJson(album));
            DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable()
                    .insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * The stored albums of the category, in their list order.
     */
    public static synchronized java.util.List<AlbumModel> getAlbums(String categoryKey) {
        java.util.List<AlbumModel> albums = new java.util.ArrayList<>();
        android.database.Cursor cursor = null;
        try {
            cursor = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase()
                    .rawQuery("SELECT " + albumColumn + " FROM " + tableName + " WHERE " + categoryKeyColumn + " = ?", new String[]{categoryKey});
            Gson gson = new Gson();
            // Rows come back in no set order; the sort below puts them in list order.
            while (cursor.moveToNext()) {
                albums.add(gson.fromJson(cursor.getString(0), AlbumModel.class));
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Sorts by getOrder, smallest first. For example, orders 3, 1, 2 come back as 1, 2, 3. If
        // the read fails partway, the albums parsed so far are still sorted and returned.
        java.util.Collections.sort(albums, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        return albums;
    }

    /**
     * Removes every album of the category; the delegate does this before storing a fresh first
     * page.
     */
    public static synchronized void deleteAlbums(String categoryKey) {
        try {
            DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable()
                    .delete(tableName, categoryKeyColumn + " = ?", new String[]{categoryKey});
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    /**
     * Removes the album from whatever category holds it; the album's photos are not touched here.
     */
    public static synchronized void deleteAlbum(String albumId) {
        try {
            DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable()
                    .delete(tableName, albumIdColumn + " = ?", new String[]{albumId});
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }
}
