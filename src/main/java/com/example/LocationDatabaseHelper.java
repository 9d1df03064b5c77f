/*
 * SQLite store for location fixes, kept in one table with text time, latitude and longitude and an
 * integer accuracy. One helper is created lazily through Companion.getInstance and reused after
 * that. saveLocation, clearLocationDb and getMostRecentLocation each hold the same lock while they
 * work, so inserts, deletes and reads made through that helper do not interleave. Reads go through
 * parseLocationCursor, which turns each row into a LocationPollModel. Any change of schema version
 * drops the table and creates it again, so stored fixes are lost.
 */
package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welbevia.locationtracker.LocationPollModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocationDatabaseHelper extends SQLiteOpenHelper {
    private static LocationDatabaseHelper instance;
    public static final Companion Companion = new Companion();
    private static final int DB_VERSION;
    private static final String DATABASE_NAME;
    private static final String TABLE_NAME;
    private static final String COLUMN_ID;
    private static final String COLUMN_SYSTEM_TIME;
    private static final String COLUMN_LATITUDE;
    private static final String COLUMN_LONGITUDE;
    private static final String COLUMN_ACCURACY;
    /**
     * Per-instance lock shared by the three public data methods.
     */
    private final Object lock = new Object();

    static {
        DB_VERSION = 2;
        DATABASE_NAME = "location";
        TABLE_NAME = "location_db";
        COLUMN_ID = "id";
        COLUMN_SYSTEM_TIME = "system_time";
        COLUMN_LATITUDE = "latitude";
        COLUMN_LONGITUDE = "longitude";
        COLUMN_ACCURACY = "accuracy";
    }

    private LocationDatabaseHelper(Context context) {
        // A null cursor factory selects the default cursors; a database stored with a lower
        // version than DB_VERSION runs onUpgrade on first open.
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createLocationTable(db);
    }

    private final void dropDatabase(SQLiteDatabase db) {
        // Needs the table to exist; SQLite raises an error otherwise.
        db.execSQL("DROP TABLE " + TABLE_NAME);
    }

    private final void createLocationTable(SQLiteDatabase db) {
        // "if not exists" makes this a no-op when the table is present; AUTOINCREMENT keeps ids of
        // deleted rows from being reused, even after clearLocationDb.
        db.execSQL("create table if not exists " + TABLE_NAME + "( " + COLUMN_ID + "  integer primary key autoincrement not null,  " + COLUMN_SYSTEM_TIME + "  text,  " + COLUMN_LATITUDE + "  text,  " + COLUMN_LONGITUDE + "  text,  " + COLUMN_ACCURACY + " integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping must come first: the create statement skips an existing table and would leave
        // the old schema in place.
        dropDatabase(db);
        createLocationTable(db);
    }

    public final void saveLocation(LocationPollModel locationPollModel) {
        synchronized (this.lock) {
            // Opening may create the file or run onCreate/onUpgrade on first use.
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues row = new ContentValues();
            // No id is put, so SQLite assigns the next autoincrement value and the model's own id
            // is not stored.
            row.put(COLUMN_SYSTEM_TIME, locationPollModel.getTime());
            row.put(COLUMN_LATITUDE, locationPollModel.getLatitude());
            row.put(COLUMN_LONGITUDE, locationPollModel.getLongitude());
            row.put(COLUMN_ACCURACY, Integer.valueOf(locationPollModel.getAccuracy()));
            writableDatabase.insert(TABLE_NAME, null, row);
        }
    }

    public final void clearLocationDb() {
        synchronized (this.lock) {
            // A null where-clause deletes every row; the autoincrement counter keeps its value.
            getWritableDatabase().delete(TABLE_NAME, null, null);
        }
    }

    public final LocationPollModel getMostRecentLocation() {
        ArrayList locations = new ArrayList<>();
        synchronized (this.lock) {
            // The sort compares the text column character by character. Millisecond strings of
            // equal length therefore sort by time, but "999" would sort below "1000". Every row is
            // read even though only the first is returned.
            String sqlString = "SELECT * FROM  " + TABLE_NAME + " order by " + COLUMN_SYSTEM_TIME + " desc";
            Cursor cursor = getReadableDatabase().rawQuery(sqlString, null);
            try {
                // Closing in finally releases the cursor even if parsing throws.
                locations.addAll(parseLocationCursor(cursor));
            } finally {
                cursor.close();
            }
        }
        // An empty table gives null.
        return (LocationPollModel) CollectionsKt.firstOrNull((List) locations);
    }

    private final ArrayList<LocationPollModel> parseLocationCursor(Cursor cursor) {
        ArrayList<LocationPollModel> locations = new ArrayList<>();
        // moveToFirst is false for an empty result, which leaves the list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column lookups rely on SELECT * returning all five columns by these names.
                int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                String time = cursor.getString(cursor.getColumnIndex(COLUMN_SYSTEM_TIME));
                String latitude = cursor.getString(cursor.getColumnIndex(COLUMN_LATITUDE));
                String longitude = cursor.getString(cursor.getColumnIndex(COLUMN_LONGITUDE));
                locations.add(new LocationPollModel(id, time, latitude, longitude, null, null, cursor.getInt(cursor.getColumnIndex(COLUMN_ACCURACY)), 48, null));
            } while (cursor.moveToNext());
        }
        return locations;
    }

    /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
    public static LocationDatabaseHelper getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final LocationDatabaseHelper getInstance(Context context) {
            // The first call fixes which Context backs the helper; later calls ignore their
            // context and return the same object.
            if (instance == null) {
                instance = new LocationDatabaseHelper(context);
            }
            return instance;
        }
    }
}
