/*
 * Stores contacts in a single SQLite table through one shared SQLiteOpenHelper instance.
 * insertContact adds a row unless its display number is already stored, and getAllContacts and
 * queryContacts turn rows into Contact objects. When the schema version rises, the table is
 * dropped, recreated empty, and GrowthContactService's sync state and timestamp are reset to 0.
 * Failures while inserting or upgrading are logged and not rethrown.
 */
package com.example;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import findFriends.Contact;
import findFriends.GrowthContactService;

import java.util.ArrayList;
import java.util.List;

public class GrowthContactsDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "growth.contacts.db";
    private static final String TABLE_CONTACTS = "contactsGrowth";
    // Database Version
    private static final int DATABASE_VERSION = 3;
    /**
     * Set on the first getInstance call, so the context passed then is the one used; contexts
     * passed later are ignored.
     */
    private static GrowthContactsDatabase instance;

    private GrowthContactsDatabase(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    public static GrowthContactsDatabase getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new GrowthContactsDatabase(context);
        return instance;
    }

    /**
     * Callers get the helper's shared connection; no method here closes it, so it stays open for
     * reuse.
     */
    public synchronized SQLiteDatabase openWritableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    private void createTable(SQLiteDatabase db) {
        // display_number is the primary key, so the table holds one row per number, and
        // insertContact's conflict handling depends on this.
        db.execSQL("create table if not exists " + TABLE_CONTACTS + " ( "
                + "id int auto_increment, name text, display_number text primary key, weblink text, provider_id text )");
    }

    public void insertContact(String name, String weblink, String displayNumber, String providerId) {
        try {
            SQLiteDatabase db = openWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name); // Contact Name
            contentValues.put("weblink", weblink); // Contact weblink
            contentValues.put("display_number", displayNumber); // Contact Phone Number
            contentValues.put("provider_id", providerId);
            // CONFLICT_IGNORE skips a row whose display_number is already stored, so the first
            // name and weblink saved for a number are kept.
            db.insertWithOnConflict(TABLE_CONTACTS, null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }
    }

    public List<Contact> getAllContacts() {
        String query = "select * from " + TABLE_CONTACTS;
        return queryContacts(query);
    }

    /**
     * Runs the given SQL as is and reads the name, weblink, display_number and provider_id columns
     * by name, so any query passed in must return those four columns.
     */
    public List<Contact> queryContacts(String query) {
        List<Contact> contacts = new ArrayList<>();
        SQLiteDatabase db = openWritableDatabase();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String weblink = cursor.getString(cursor.getColumnIndex("weblink"));
                    String displayNumber = cursor.getString(cursor.getColumnIndex("display_number"));
                    String providerId = cursor.getString(cursor.getColumnIndex("provider_id"));

                    Contact contact = new Contact();
                    contact.setName(name);
                    contact.setWeblink(weblink);
                    // The display number is stored as the contact's profession, which
                    // ContactsAdapter shows on each row's second line.
                    contact.setProfession(displayNumber);
                    contact.setProviderId(providerId);

                    // Adding single contact to the list
                    contacts.add(contact);
                    cursor.moveToNext();
                }
            }
        } finally {
            // The cursor is closed even when reading a row throws; that exception still reaches
            // the caller.
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any file older than version 3 arrives here, and the table is dropped instead of
        // migrated, so all stored contacts are lost.
        if (newVersion > oldVersion) {
            try {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
            } catch (SQLException e) {
                AppUtils2.logHandledException(e);
            }

            try {
                createTable(db);
                // Sync state and timestamp return to 0 together with the now empty table.
                GrowthContactService.resetSyncState(0);
                GrowthContactService.resetSyncTimestamp(0);
            } catch (SQLException e) {
                AppUtils2.logHandledException(e);
            }

        }
    }

}
