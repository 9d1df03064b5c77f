package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The debug log of screens and progress dialogs outside release builds: one row per pause or
 * dialog, with the screen's name, what happened, and the times taken from the row's fields.
 */
public class AnalyticsDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "activity_log";
    private static AnalyticsDatabase instance;

    /**
     * One helper per process, built on the application context so that no screen is held.
     */
    public static synchronized AnalyticsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private AnalyticsDatabase(Context context) {
        // At version 1; raising the version drops the log and starts a new empty table.
        super(context, "activity_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, event TEXT, memory TEXT, "
                + "end_time TEXT, start_time TEXT, resume_time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The log holds debug data only, so an upgrade discards it instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * A screen's pause: the contact's fields carry the class name, the event, the memory in use,
     * the pause time and the create and resume times.
     */
    public void insertActivityLog(UserContact row) {
        ContentValues values = new ContentValues();
        // The contact's fields act as carriers: nickname holds the name, surname the event, city
        // the memory, address the end time, phone the start time and email the resume time.
        values.put("name", row.getNickname());
        values.put("event", row.getSurname());
        values.put("memory", row.getCity());
        values.put("end_time", row.getAddress());
        values.put("start_time", row.getPhone());
        values.put("resume_time", row.getEmail());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * A progress dialog: the screen's name, the time it closed and the time it was shown.
     */
    public void insertActivityLogEntry(TextHolder row) {
        ContentValues values = new ContentValues();
        values.put("name", row.getFirstText());
        // Progress dialog rows leave memory and resume_time null.
        values.put("event", "PROGRESS_DIALOG");
        values.put("end_time", row.getSecondText());
        values.put("start_time", row.getThirdText());
        getWritableDatabase().insert(TABLE, null, values);
    }
}
