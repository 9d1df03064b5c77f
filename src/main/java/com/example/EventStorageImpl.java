/*
 * Stores AnalyticsEvent rows in the table named by the environment, through an
 * EventDatabaseHelper. Writes turn an event into column values, and reads rebuild events from
 * every row of the table. Deletion matches rows by UUID. Reads, inserts and deletes are serialised
 * on one lock per instance; the count query takes no lock.
 */
package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventStorageImpl implements EventStorage {

    private EventDatabaseHelper database;
    private AnalyticsEventEnvironment eventEnvironment;
    /**
     * Per instance, so two storage objects on the same helper do not serialise against each other.
     */
    private final Object storageLock = new Object();


    EventStorageImpl(Context context, AnalyticsEventEnvironment eventEnvironment) {
        init(context, eventEnvironment);
    }

    /**
     * Injected helper, used in place of the singleton.
     */
    EventStorageImpl(AnalyticsEventEnvironment environment, EventDatabaseHelper databaseHelper) {
        this.database = databaseHelper;
        this.eventEnvironment = environment;
    }

    public void init(Context context, AnalyticsEventEnvironment eventEnvironment) {
        this.database = EventDatabaseHelper.getInstance(context);
        this.eventEnvironment = eventEnvironment;
    }

    @Override
    public long getEventCount(){
        // Counts rows outside storageLock, so it can run alongside an insert or delete.
        return DatabaseUtils.queryNumEntries(database.getReadableDb(), eventEnvironment.getTableName());
    }

    @Override
    public List<AnalyticsEvent> readAllEvents() {
        List<AnalyticsEvent> events = new ArrayList<>();
        synchronized (storageLock) {
            // Reads the whole table with no limit; callers such as EventSyncManager trim the list
            // themselves.
            Cursor c = database.getReadableDb().rawQuery("SELECT * FROM " + eventEnvironment.getTableName(), null);

            try {
                if (c != null) {
                    String tmp;
                    while (c.moveToNext()) {
                        AnalyticsEvent event = new AnalyticsEvent();

                        try {
                            int columnIndex = c.getColumnIndex("JsonString");
                            JSONObject jsonEvent = new JSONObject(c.getString(columnIndex));
                            // On a parse failure the event keeps no JSON but the other columns are
                            // still filled.
                            event.setJsonEvent(jsonEvent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("ANALYTICS_UC", e.getMessage());
                        }

                        tmp = c.getString(c.getColumnIndex("SessionId"));
                        event.setSessionId(tmp);

                        Date logTime = new Date(c.getLong(c.getColumnIndex("CreatedTime")));
                        event.setCreatedTime(logTime);

                        tmp = c.getString(c.getColumnIndex("UUID"));
                        event.setUuid(tmp);

                        long longValue = c.getLong(c.getColumnIndex("CreatedTimeServer"));
                        // NULL server times written by toContentValues are read back through
                        // getLong here.
                        event.setCreatedTimeServer(longValue);

                        longValue = c.getLong(c.getColumnIndex("ElapsedRealTime"));
                        event.setElapsedRealTime(longValue);

                        longValue = c.getLong(c.getColumnIndex("ClientTimeStamp"));
                        event.setClientTimestamp(longValue);

                        int integer = c.getInt(c.getColumnIndex("ErrorCode"));
                        event.setErrorCode(integer);

                        events.add(event);
                    }
                }
            } catch (Exception e) {
                // Any exception ends the loop, and the rows read so far are still returned.
                Log.e("ANALYTICS_UC", "Cursor is not initialized correctly before accessing data");
            } finally {
                if (c != null) c.close();
            }

        }
        return events;
    }

    @Override
    public void insertEvents(List<AnalyticsEvent> events) {
        for (AnalyticsEvent event : events) {
            // Each insert locks and writes separately, so a failure part-way leaves the earlier
            // events stored.
            insertEvent(event);
        }
    }

    @Override
    public void insertEvent(AnalyticsEvent event) {
        synchronized (storageLock) {
            SQLiteDatabase db = database.getWritableDb();
            ContentValues values = toContentValues(event);
            db.insert(eventEnvironment.getTableName(), null, values);
        }
    }

    @Override
    public void persistEvent(AnalyticsEvent event) {
        // Writes exactly as insertEvent does; DefaultEventQueue differs only in whether it
        // notifies after calling it.
        synchronized (storageLock) {
            SQLiteDatabase db = database.getWritableDb();
            ContentValues values = toContentValues(event);
            db.insert(eventEnvironment.getTableName(), null, values);
        }
    }

    @Override
    public boolean deleteEvents(List<AnalyticsEvent> eventsToBeDeleted) {
        synchronized (storageLock) {
            SQLiteDatabase database = this.database.getWritableDb();
            ArrayList<String> idsInDB = new ArrayList<>();
            for (AnalyticsEvent event : eventsToBeDeleted) {
                // Events are matched by UUID, so the rows go whichever instance of the event is
                // passed in.
                idsInDB.add(String.valueOf(event.getUuid()));
            }

            if (idsInDB.size() > 0) {
                // The joined list is only logged; the query itself uses bound arguments.
                String uuidsStringList = TextUtils.join(",", idsInDB);
                Log.d("ANALYTICS_UC", "AnalyticsDatabaseHelper checking event in DB UUID's " + uuidsStringList);
                // one bound argument per UUID
                String placeholders = TextUtils.join(",", Collections.nCopies(idsInDB.size(), "?"));
                // Three events give "UUID IN (?,?,?)" with the three UUIDs as arguments; an empty
                // list skips the delete.
                int numberOfRows = database.delete(eventEnvironment.getTableName(), "UUID"
						+ " IN ("
						+ placeholders
						+ ")", idsInDB.toArray(new String[0]));
                Log.d("ANALYTICS_UC", "Number of rows deleted " + numberOfRows);
            }
        }

        // Returns true even when no rows matched.
        return true;
    }

    private ContentValues toContentValues(final AnalyticsEvent event) {
        ContentValues values = new ContentValues();
        // Needs the JSON and created time set on the event, since both are dereferenced.
        values.put("JsonString", event.getJsonEvent().toString());
        values.put("SessionId", event.getSessionId());
        values.put("CreatedTime", event.getCreatedTime().getTime());
        values.put("UUID", event.getUuid());
        // A server time of 0 is stored as NULL rather than 0.
        values.put("CreatedTimeServer", event.getCreatedTimeServer() == 0 ? null : event.getCreatedTimeServer());
        values.put("ElapsedRealTime", event.getElapsedRealTime());
        values.put("ClientTimeStamp", event.getClientTimestamp());
        values.put("ErrorCode", event.getErrorCode());
        return values;
    }
}
