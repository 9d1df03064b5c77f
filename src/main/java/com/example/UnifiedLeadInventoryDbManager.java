/*
 * Stores one serialized on-job product verification model per request id in a single SQLite table
 * with an id column and a blob column. Saving writes the model's bytes under the id, reading turns
 * the stored blob back into a model with fromBytes, and deleting removes the row. The static
 * createTable and clearTable helpers take the database handle from their caller, while the
 * instance methods get it from the shared DbHelper of the application instance.
 */
package com.example;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import barcode.model.OnJobProductVerificationModel;

public final class UnifiedLeadInventoryDbManager {
    public static final UnifiedLeadInventoryDbManager INSTANCE;
    private static final String TABLE_NAME = "table_unified_lead_inventory";
    private static final String COLUMN_ID = "id";
    /**
     * Holds the bytes produced by toBytes; readers must decode them with fromBytes.
     */
    private static final String COLUMN_MODEL = "on_job_product_verification_model";

    /**
     * Synchronized on the single instance, so concurrent saves do not interleave the
     * insert-then-update pair. A null model writes nothing, and SQL errors are logged rather than
     * thrown.
     */
    public final synchronized void saveOnJobProductVerificationModel(String requestId, OnJobProductVerificationModel onJobProductVerificationModel) {
        if (onJobProductVerificationModel != null) {
            Application application = UCApplication.getInstance();
            SQLiteDatabase database = DbHelper.getInstance(application.getApplicationContext()).openWritable();

            try {
                ContentValues values = new ContentValues();
                values.put(COLUMN_ID, requestId);
                values.put(COLUMN_MODEL, onJobProductVerificationModel.toBytes());
                // The insert is ignored on conflict, so an existing row is replaced by the update.
                if ((int) database.insertWithOnConflict(TABLE_NAME, null, values, 4) == -1) {
                    // Constant 5 is conflict-replace, so the update overwrites the row whose id
                    // matches.
                    database.updateWithOnConflict(TABLE_NAME, values, COLUMN_ID + " = ?", new String[]{requestId}, 5);
                }
            } catch (SQLException e) {
                AppUtils2.logHandledException((Exception) e);
            }
        }

    }

    public final OnJobProductVerificationModel getOnJobProductVerificationModelForRequestId(String requestId) {
        Application application = UCApplication.getInstance();
        DbHelper dbHelper = DbHelper.getInstance(application.getApplicationContext());
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME + " where " + COLUMN_ID + "= ?";
        Cursor cursor = null;

        try {
            cursor = readableDatabase.rawQuery(query, new String[]{requestId});
            // The id is the primary key, so at most one row matches; no row, or any exception
            // while reading or decoding, yields null.
            if (cursor != null && cursor.moveToFirst()) {
                return INSTANCE.makeOnJobProductVerificationModelFromCursor(cursor);
            }
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        } finally {
            // Closed on every path, including the early return with a decoded model.
            if (cursor != null) {
                cursor.close();
            }

        }

        return null;
    }

    public final void deleteOnJobProductVerificationModelForRequestId(String requestId) {
        Application application = UCApplication.getInstance();
        SQLiteDatabase database = DbHelper.getInstance(application.getApplicationContext()).openWritable();
        String table = TABLE_NAME;
        String whereClause = COLUMN_ID + " = ?";
        String[] whereArgs = new String[]{requestId};
        database.delete(table, whereClause, whereArgs);
    }

    private final synchronized void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Drops and recreates the table, which empties it; failures are logged rather than thrown.
     */
    public static final synchronized void clearTable(SQLiteDatabase db) {
        try {
            INSTANCE.dropTable(db);
            createTable(db);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }

    }

    public static final synchronized void createTable(SQLiteDatabase db) {
        // "if not exists" lets this be called again on a database that already has the table.
        db.execSQL("create table if not exists " + TABLE_NAME + "( " + COLUMN_ID + " text primary key, " + COLUMN_MODEL + " blob)");
    }

    private final OnJobProductVerificationModel makeOnJobProductVerificationModelFromCursor(Cursor cursor) {
        int modelColumn = cursor.getColumnIndexOrThrow(COLUMN_MODEL);
        return OnJobProductVerificationModel.Companion.fromBytes(cursor.getBlob(modelColumn));
    }

    private UnifiedLeadInventoryDbManager() {
    }

    static {
        INSTANCE = new UnifiedLeadInventoryDbManager();
    }
}
