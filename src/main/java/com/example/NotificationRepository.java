/*
 * Stores notification records in one SQLite table and reads them back as NotificationData objects.
 * getInstance hands out one shared helper, created on the first call. insert maps each field of a
 * NotificationData, plus a request_id taken from a metadata JSON object, into a row. Every find
 * method runs a parameterized SELECT through queryNotifications, which rebuilds each row with
 * fromCursor. Schema version 2 is passed to the helper, and any upgrade drops and recreates the
 * table. Errors raised while statements run are printed rather than thrown.
 */
package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welbevia.tinkle.models.NotificationData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationRepository extends SQLiteOpenHelper {
    /**
     * Set on the first getInstance call and then reused, so the Context passed on later calls is
     * ignored.
     */
    private static NotificationRepository instance;

    NotificationRepository(Context context) {
        // Database file name and schema version 2; a null cursor factory selects the default
        // cursor. A database at an older version goes through onUpgrade, which discards its rows.
        super(context, "notifications.db", null, 2);
    }

    public static NotificationRepository getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new NotificationRepository(context);
        return instance;
    }

    /**
     * Reads the row at the cursor's current position. getColumnIndexOrThrow throws
     * IllegalArgumentException when a column is missing, and queryNotifications catches that and
     * keeps the rows read so far. Integer flag columns become true only when they hold exactly 1.
     */
    private static NotificationData fromCursor(Cursor cursor) {
        NotificationData notification = new NotificationData();
        notification.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        notification.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        notification.setMessage(cursor.getString(cursor.getColumnIndexOrThrow("message")));
        notification.setTemplateType(cursor.getString(cursor.getColumnIndexOrThrow("template_type")));
        notification.setSilent(cursor.getInt(cursor.getColumnIndexOrThrow("is_silent")) == 1);
        notification.setSound(cursor.getString(cursor.getColumnIndexOrThrow("sound")));
        notification.setDismissOnNotificationType(cursor.getString(cursor.getColumnIndexOrThrow("dismiss_on_notification_type")));
        notification.setDismissOnTap(cursor.getInt(cursor.getColumnIndexOrThrow("dismiss_on_tap")) == 1);
        notification.setSticky(cursor.getInt(cursor.getColumnIndexOrThrow("is_sticky")) == 1);
        notification.setCollapsible(cursor.getInt(cursor.getColumnIndexOrThrow("is_collapsible")) == 1);
        notification.setDoNotReplace(cursor.getInt(cursor.getColumnIndexOrThrow("is_do_not_replace")) == 1);
        notification.setNotificationType(cursor.getString(cursor.getColumnIndexOrThrow("notification_type")));
        notification.setTransactionId(cursor.getString(cursor.getColumnIndexOrThrow("transaction_id")));
        notification.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("image_url")));
        notification.setBatchId(cursor.getString(cursor.getColumnIndexOrThrow("batch_id")));
        return notification;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id has no primary key or unique constraint, so inserting the same id twice keeps both
        // rows, and deleteById later removes them together. insert returns SQLite's own rowid, not
        // this id.
        db.execSQL("create table if not exists notifications(id integer ,transaction_id text,title text,message text,template_type text,is_silent integer,image_url text,sound text,dismiss_on_notification_type text,notification_type text,dismiss_on_tap integer,is_sticky integer,is_collapsible integer,is_do_not_replace integer, batch_id text )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs for every upgrade from an older version, so stored notifications are discarded
        // rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS notifications");
        onCreate(db);
    }

    /**
     * Returns the new rowid, or -1 for a null notification, for an insert that SQLite rejects, or
     * for any exception raised while the row is built.
     */
    public long insert(NotificationData notificationData, JSONObject metaDataJson) {
        if (notificationData == null) {
            return -1;
        }
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            // valueOf boxes each primitive so the matching ContentValues.put overload is chosen.
            // SQLite stores the Boolean values as 1 or 0, which fromCursor reads back with == 1.
            contentValues.put("id", Integer.valueOf(notificationData.getId()));
            contentValues.put("transaction_id", notificationData.getTransactionId());
            contentValues.put("title", notificationData.getTitle());
            contentValues.put("message", notificationData.getMessage());
            contentValues.put("template_type", notificationData.getTemplateType());
            contentValues.put("is_silent", Boolean.valueOf(notificationData.isSilent()));
            contentValues.put("image_url", notificationData.getImageUrl());
            contentValues.put("sound", notificationData.getSound());
            contentValues.put("dismiss_on_notification_type", notificationData.getDismissOnNotificationType());
            contentValues.put("dismiss_on_tap", Boolean.valueOf(notificationData.isDismissOnTap()));
            contentValues.put("is_sticky", Boolean.valueOf(notificationData.isSticky()));
            contentValues.put("is_collapsible", Boolean.valueOf(notificationData.isCollapsible()));
            contentValues.put("is_do_not_replace", Boolean.valueOf(notificationData.isDoNotReplace()));
            contentValues.put("notification_type", notificationData.getNotificationType());
            // optString yields an empty string when request_id is absent, so such rows share one
            // batch_id. A null metaDataJson throws here and is caught, giving -1.
            contentValues.put("batch_id", metaDataJson.optString("request_id"));
            return writableDatabase.insert("notifications", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public List<NotificationData> findByNotificationType(String notificationType) {
        // Returns only rows flagged is_collapsible = 1, unlike the other finders, which match on
        // their columns alone. Table and column names are fixed strings formatted into the SQL;
        // the caller's value is bound to the ? placeholder.
        return queryNotifications(String.format("SELECT * FROM %s WHERE %s = ? AND %s = 1", "notifications", "notification_type", "is_collapsible"), notificationType);
    }

    // Runs the query with bound arguments; errors are logged and give the rows read so far.
    private List<NotificationData> queryNotifications(String sql, String... args) {
        ArrayList<NotificationData> notifications = new ArrayList<>();
        // Opened outside the try, so a failure to open the database reaches the caller instead of
        // producing an empty list.
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = readableDatabase.rawQuery(sql, args);
            if (cursor != null) {
                // A new cursor sits before the first row, so moveToNext visits each row once; an
                // empty result leaves the list empty.
                while (cursor.moveToNext()) {
                    notifications.add(fromCursor(cursor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // Closed in finally, so the cursor is released even when fromCursor throws partway
                // through.
                cursor.close();
            }
        }
        return notifications;
    }

    /**
     * Runs the same query as findByDismissOnNotificationType: both return rows whose
     * dismiss_on_notification_type equals the argument.
     */
    public List<NotificationData> findByDismissOnType(String dismissOnType) {
        return queryNotifications(String.format("SELECT * FROM %s WHERE %s = ?", "notifications", "dismiss_on_notification_type"), dismissOnType);
    }

    public List<NotificationData> findByTransactionAndType(String transactionId, String notificationType) {
        // Arguments bind to the placeholders in order: transactionId to transaction_id, then
        // notificationType to notification_type.
        return queryNotifications(String.format("SELECT * FROM %s WHERE %s = ? AND %s = ?", "notifications", "transaction_id", "notification_type"), transactionId, notificationType);
    }

    public List<NotificationData> findByBatchAndType(String batchId, String notificationType) {
        // Bound the same way: batchId first, then notificationType.
        return queryNotifications(String.format("SELECT * FROM %s WHERE %s = ? AND %s = ?", "notifications", "batch_id", "notification_type"), batchId, notificationType);
    }

    public List<NotificationData> findByBatchId(String batchId) {
        return queryNotifications(String.format("SELECT * FROM %s WHERE %s = ?", "notifications", "batch_id"), batchId);
    }

    public List<NotificationData> findByDismissOnNotificationType(String dismissOnNotificationType) {
        return queryNotifications(String.format("SELECT * FROM %s WHERE %s = ?", "notifications", "dismiss_on_notification_type"), dismissOnNotificationType);
    }

    /**
     * synchronized on the shared instance, so the two delete methods never overlap each other;
     * insert and the finders take no lock.
     */
    public synchronized void deleteById(int id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The int is formatted into the SQL text inside quotes, so only digits and a minus sign
        // can appear. For id 42 the statement is DELETE FROM notifications WHERE id = '42'. The
        // integer column converts '42' to 42 for the comparison, so every row with that id is
        // deleted.
        String sql = String.format("DELETE FROM %s WHERE %s = '%s'", "notifications", "id", Integer.valueOf(id));
        try {
            writableDatabase.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void deleteAll() {
        // Empties the table but keeps it, so inserts work straight after without onCreate running
        // again.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        String sql = String.format("DELETE FROM %s", "notifications");
        try {
            writableDatabase.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
