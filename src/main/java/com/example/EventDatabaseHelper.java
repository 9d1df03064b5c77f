/*
 * Owns the SQLite database that holds pending analytics events, as a process-wide singleton. On
 * create it makes the two event tables. On upgrade from a version below 4 it copies rows from the
 * legacy EventQueue table into events_ucserver and then drops the legacy table. Any other upgrade
 * recreates both tables empty. EventStorageImpl reaches the database only through the two
 * package-private accessors.
 */
package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDatabaseHelper extends SQLiteOpenHelper {

    private static EventDatabaseHelper instance;

    private final Object dbLock = new Object();

    public static EventDatabaseHelper getInstance(Context context){
        // Double-checked creation: the context from the first call is used, and later contexts are
        // ignored.
        if(instance==null){
            synchronized (EventDatabaseHelper.class){
                if(instance==null){
                    instance=new EventDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    private EventDatabaseHelper(Context context) {
        // Schema version 4; opening a file with a lower version runs onUpgrade.
        super(context, "com.welbevia.analytics.db", null, 4);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Old versions keep their rows through migration. Any other upgrade drops both tables,
        // losing events not yet uploaded.
        if (oldVersion < 4) {
            migrateToV4(db);
        } else {
            dropTables(db);
            createTables(db);
        }
    }

    private void createTables(SQLiteDatabase db) {
        // Both tables share one schema; which one a queue uses comes from
        // AnalyticsEventEnvironment.getTableName.
        createTable(db, "events_ucserver");
        createTable(db, "events_ucperformance");
    }

    private void dropTables(SQLiteDatabase db) {
        dropTable(db, "events_ucserver");
        dropTable(db, "events_ucperformance");
    }

    private void createTable(SQLiteDatabase db, String tableName) {
        // Only CreatedTime is NOT NULL. UUID is what deletions match on, and Id only orders rows.
        db.execSQL("create table if not exists "+tableName+" ( " +
                "Id" +
                " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "UUID" + " TEXT, " +
                "JsonString" + " TEXT, " +
                "SessionId" + " TEXT, " +
                "CreatedTime" + " INTEGER NOT NULL," +
                "CreatedTimeServer" + " INTEGER, " +
                "ElapsedRealTime" + " INTEGER, "+
                "ClientTimeStamp" + " INTEGER, " +
                "ErrorCode" + " INTEGER " +
                " ) ");
    }

    private void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    private void migrateToV4(SQLiteDatabase db) {
        // New tables are created first so the copied rows have somewhere to go.
        createTables(db);

        // Skips the copy when the legacy table is empty.
        long count = DatabaseUtils.queryNumEntries(db, "EventQueue");

        if (count > 0) {
            synchronized (dbLock) {
                Cursor c = db.rawQuery("SELECT * FROM EventQueue", null);

                try {
                    if (c != null) {
                        String tmp;
                        while (c.moveToNext()) {
                            ContentValues values = new ContentValues();

                            try {
                                int columnIndex = c.getColumnIndex("JsonString");
                                // A row whose JSON cannot be parsed is still copied, only without
                                // JsonString.
                                JSONObject jsonEvent = new JSONObject(c.getString(columnIndex));
                                values.put("JsonString", jsonEvent.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("ANALYTICS_UC", e.getMessage());
                            }

                            tmp = c.getString(c.getColumnIndex("SessionId"));
                            values.put("SessionId", tmp);

                            Date date = new Date(c.getLong(c.getColumnIndex("CreatedTime")));
                            values.put("CreatedTime", date.getTime());

                            tmp = c.getString(c.getColumnIndex("UUID"));
                            values.put("UUID", tmp);

                            long logTime = c.getLong(c.getColumnIndex("CreatedTimeServer"));
                            // A stored 0 becomes NULL, the same mapping EventStorageImpl applies
                            // on insert.
                            values.put("CreatedTimeServer", logTime == 0 ? null : logTime);

                            logTime = c.getLong(c.getColumnIndex("ElapsedRealTime"));
                            values.put("ElapsedRealTime", logTime);

                            logTime = c.getLong(c.getColumnIndex("ClientTimeStamp"));
                            values.put("ClientTimeStamp", logTime);

                            int integer = c.getInt(c.getColumnIndex("ErrorCode"));
                            values.put("ErrorCode", integer);

                            // All legacy rows go to events_ucserver, whatever table they were
                            // meant for.
                            db.insert("events_ucserver", null, values);
                        }
                    }
                } catch (Exception e) {
                    // Any exception stops the copy; rows not yet copied are lost once the legacy
                    // table is dropped below.
                    Log.e("ANALYTICS_UC", "Cursor is not initialized correctly before accessing data");
                } finally {
                    if (c != null) c.close();
                }

            }
        }

        // Runs whether or not the copy succeeded.
        dropTable(db, "EventQueue");
        Log.d("ANALYTICS_UC", "com.welbevia.analytics.db upgraded to version 4");
    }

    /**
     * Package-private so only classes in this package obtain raw database handles.
     */
    SQLiteDatabase getReadableDb() {
        return getReadableDatabase();
    }

    SQLiteDatabase getWritableDb() {
        return getWritableDatabase();
    }
}
