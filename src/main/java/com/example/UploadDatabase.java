/*
 * Stores queued uploads in one SQLite table, so the queue survives after the process ends. A
 * single instance created through getInstance opens the database file. insertItem adds one row per
 * file, getAllItems and getAllUploadDetails read every row back into model objects, and deleteItem
 * removes the first row the query returns. A schema version change drops the table and recreates
 * it empty, losing queued rows, and resetTable does the same on demand.
 */
package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import uc.com.upload.model.BasicFileUploadDetails;

public class UploadDatabase extends SQLiteOpenHelper {

    /**
     * Created on the first getInstance call, and only the context from that call is used.
     */
    private static UploadDatabase instance;

    private UploadDatabase(Context context) {
        // Version 3; raising this number makes onUpgrade drop and recreate the table.
        super(context, "upload.db", null, 3);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating a helper.
     */
    public static UploadDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadDatabase.class) {
                if (instance == null) {
                    instance = new UploadDatabase(context);
                }
            }
        }

        return instance;
    }

    /**
     * getWritableDatabase opens the file on first use and then returns the same open connection
     * until it is closed.
     */
    public synchronized SQLiteDatabase getDatabase() {
        return this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    private void createTable(SQLiteDatabase db) {
        // file_id is the only key, and no column is unique, so inserting the same path twice
        // stores two rows.
        String createTableSql = "create table if not exists imagesPaths (file_id integer primary key autoincrement not null, path text, heading integer, url text, tag_key text, request_type integer, extra_information  text, indexInList integer)";
        db.execSQL(createTableSql);
    }

    public void insertItem(String path, int heading, int indexInList, String url, String tagKey, int request_type, String extraInformation) {

        try {
            SQLiteDatabase db = this.getDatabase();

            ContentValues cv = new ContentValues();

            cv.put("path", path);
            cv.put("heading", heading);
            cv.put("indexInList", indexInList);
            cv.put("url", url);
            cv.put("request_type", request_type);
            cv.put("extra_information", extraInformation);
            cv.put("tag_key", tagKey);

            // With no unique column besides the generated file_id, CONFLICT_IGNORE has no conflict
            // to skip here.
            db.insertWithOnConflict("imagesPaths", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the oldest queued row; the path argument is not used.
    public void deleteItem(String imagePath) {
        SQLiteDatabase db = this.getDatabase();

        String selectAllSql = "select * from imagesPaths";
        Cursor cursor = db.rawQuery(selectAllSql, null);

        // On an empty table nothing is deleted.
        if (cursor.moveToFirst()) {
            db.delete("imagesPaths", "file_id=?", new String[]{cursor.getString(cursor.getColumnIndex("file_id"))});
        }

        cursor.close();
        // Closes the shared connection, and the next getDatabase call reopens it.
        db.close();
    }

    /**
     * Builds one ImagePathItem per row; tag_key and extra_information are not read, and an empty
     * table gives an empty list.
     */
    public List<ImagePathItem> getAllItems() {
        SQLiteDatabase db = this.getDatabase();
        List<ImagePathItem> imagePaths = new ArrayList<>();

        String selectAllSql = "select * from imagesPaths";
        Cursor cursor = db.rawQuery(selectAllSql, null);

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                String path = cursor.getString(cursor.getColumnIndex("path"));
                int heading = cursor.getInt(cursor.getColumnIndex("heading"));
                int indexInList = cursor.getInt(cursor.getColumnIndex("indexInList"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                int requestType = cursor.getInt(cursor.getColumnIndex("request_type"));
                ImagePathItem imagePathItem = new ImagePathItem();
                        imagePathItem.setPath(path);
                        imagePathItem.setRequestType(requestType);
                        imagePathItem.setUrl(url);
                        imagePathItem.setHeading(heading);
                        imagePathItem.setIndexInList(indexInList);
                imagePaths.add(imagePathItem);
                cursor.moveToNext();
            }
        }
        // Only the cursor is closed, and the connection stays open for later calls.
        cursor.close();


        return imagePaths;
    }
    /**
     * A lighter view of every row, holding the path, URL and request type, with the type turned
     * into its decimal string: 2 becomes "2".
     */
    public ArrayList<BasicFileUploadDetails> getAllUploadDetails() {
        SQLiteDatabase db = this.getDatabase();
        ArrayList<BasicFileUploadDetails>  uploadsList = new ArrayList<>();
        String selectAllSql = "select * from imagesPaths";
        Cursor cursor = db.rawQuery(selectAllSql, null);

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                int requestType = cursor.getInt(cursor.getColumnIndex("request_type"));

                BasicFileUploadDetails uploadDetails = new BasicFileUploadDetails();
                uploadDetails.filePath = cursor.getString(cursor.getColumnIndex("path"));
                uploadDetails.requestType = String.valueOf(requestType);
                uploadDetails.url = cursor.getString(cursor.getColumnIndex("url"));

                uploadsList.add(uploadDetails);
                cursor.moveToNext();
            }
        }
        cursor.close();


        return uploadsList;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops and recreates the table, losing all queued rows; a downgrade
        // goes to SQLiteOpenHelper's onDowngrade, which this class does not override.
        if (newVersion > oldVersion) {
            try {
                // Each step has its own try, so a failed drop still lets creation run, and
                // creation uses "if not exists".
                db.execSQL("DROP TABLE IF EXISTS " + "imagesPaths");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                createTable(db);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void resetTable() {
        // Unlike onUpgrade, a plain DROP TABLE fails when the table is missing; that error is
        // printed and the table is then created.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DROP TABLE " + "imagesPaths");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        try {
            createTable(db);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Closes the shared connection, and getDatabase reopens it on next use.
        db.close();
    }
}
