/*
 * Stores album photos in one SQLite table keyed by photo id. Each row holds its album id, approval
 * status, order, serialized URL object and a 0/1 delete flag. Writes go through the synchronized
 * shared instance; savePhoto upserts rows, getPhotosForAlbum rebuilds PhotoModels with
 * makePhotoFromCursor, and rows are removed one at a time, per album, or by dropping and
 * recreating the table. Most database failures are caught and logged through ErrorLogger, so
 * callers see an empty list or an unchanged table instead of an exception.
 */
package com.example;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;
import widget.models.image.PhotoEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosDbManager {
    private static final String COLUMN_PHOTO_ALBUM_ID = "album_id";
    private static final String COLUMN_PHOTO_APPROVAL_STATUS = "approval_status";
    private static final String COLUMN_PHOTO_DELETE_ENABLED = "delete_enabled";
    private static final String COLUMN_PHOTO_ID = "id";
    private static final String COLUMN_PHOTO_ORDER = "photo_order";
    private static final String COLUMN_PHOTO_URLS = "urls";
    public static final PhotosDbManager instance = new PhotosDbManager();
    private static final String TABLE_PHOTOS = "table_photos";

    private PhotosDbManager() {
    }

    public static final synchronized void createTable(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // approval_status is declared text but written as an int; SQLite's text affinity stores it
        // as text, and getInt in makePhotoFromCursor converts it back.
        db.execSQL("create table if not exists " + TABLE_PHOTOS + "( " + COLUMN_PHOTO_ID + " text primary key, " + COLUMN_PHOTO_ALBUM_ID + " text, " + COLUMN_PHOTO_APPROVAL_STATUS + " text, " + COLUMN_PHOTO_ORDER + " integer, " + COLUMN_PHOTO_URLS + " blob, " + COLUMN_PHOTO_DELETE_ENABLED + " integer)");
    }

    private final synchronized void dropTable(SQLiteDatabase db) {
        // Reached only through alterTableForV38, which recreates the table right after.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PHOTOS);
    }

    /**
     * Empties the table by dropping and recreating it on the writable database of the app-wide
     * DbHelper, unlike the delete methods, which keep the table.
     */
    public static final synchronized void clear() {
        Application application = UCApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
        DbHelper dbHelper = DbHelper.getInstance(application.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(dbHelper, "DbHelper.getInstance(c)");
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();

        Intrinsics.checkNotNullExpressionValue(writableDatabase, "db");
        alterTableForV38(writableDatabase);
    }

    /**
     * Drop and create share one try, so a failure in either step is only logged.
     */
    public static final synchronized void alterTableForV38(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            PhotosDbManager manager = PhotosDbManager.instance;
            manager.dropTable(db);
            createTable(db);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    public final synchronized void savePhoto(PhotoModel photoModel, String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        // A null model is silently ignored.
        if (photoModel != null) {
            Application application = UCApplication.getInstance();
            Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
            SQLiteDatabase writableDatabase = DbHelper.getInstance(application.getApplicationContext()).openWritable();
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put(PhotosDbManager.COLUMN_PHOTO_ID, photoModel.getPhotoId());
                contentValues.put(PhotosDbManager.COLUMN_PHOTO_ALBUM_ID, albumId);
                contentValues.put(PhotosDbManager.COLUMN_PHOTO_APPROVAL_STATUS, Integer.valueOf(photoModel.getApprovalStatus()));
                contentValues.put(PhotosDbManager.COLUMN_PHOTO_ORDER, Integer.valueOf(photoModel.getOrder()));
                PhotoEntity urls = photoModel.getUrls();
                contentValues.put(PhotosDbManager.COLUMN_PHOTO_URLS, urls != null ? urls.serializeObject() : null);
                contentValues.put(PhotosDbManager.COLUMN_PHOTO_DELETE_ENABLED, Integer.valueOf(photoModel.isDeleteEnabled() ? 1 : 0));
                // Insert, or overwrite the existing row when the photo id is already stored
                if (((int) writableDatabase.insertWithOnConflict(PhotosDbManager.TABLE_PHOTOS, null, contentValues, 4)) == -1) {
                    // Conflict mode 4 is CONFLICT_IGNORE, so a duplicate id makes the insert
                    // return -1 instead of throwing. The update with mode 5 (CONFLICT_REPLACE)
                    // then rewrites that row, including its album id.
                    writableDatabase.updateWithOnConflict(PhotosDbManager.TABLE_PHOTOS, contentValues, PhotosDbManager.COLUMN_PHOTO_ID + " = ?", new String[]{photoModel.getPhotoId()}, 5);
                }
            } catch (SQLException e) {
                ErrorLogger.logHandledException(e);
            }
        }
    }

    public final List<PhotoModel> getPhotosForAlbum(String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        ArrayList photos = new ArrayList();
        Application application = UCApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
        DbHelper dbHelper = DbHelper.getInstance(application.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(dbHelper, "DbHelper.getInstance(c)");
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        Cursor cursor = (Cursor) null;
        String sql = "SELECT * FROM " + TABLE_PHOTOS + " where " + COLUMN_PHOTO_ALBUM_ID + " = ?";
        try {
            cursor = readableDatabase.rawQuery(sql, new String[]{albumId});
            // An album with no rows, or a failed query, yields an empty list.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    photos.add(instance.makePhotoFromCursor(cursor));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return photos;
    }

    private final PhotoModel makePhotoFromCursor(Cursor cursor) {
        // The placeholder values are all overwritten from the row below.
        PhotoModel photoModel = new PhotoModel("", 0, 0, null, false);
        String photoId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PHOTO_ID));
        // A null stored id makes this throw; getPhotosForAlbum's catch then logs it and returns
        // only the rows read before it.
        Intrinsics.checkNotNullExpressionValue(photoId, "cursor.getString(cursor.\u2026OrThrow(COLUMN_PHOTO_ID))");
        photoModel.setPhotoId(photoId);
        photoModel.setApprovalStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_PHOTO_APPROVAL_STATUS)));
        photoModel.setOrder(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_PHOTO_ORDER)));
        photoModel.setUrls(PhotoEntity.deserializeObject(cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_PHOTO_URLS))));
        // Any stored value other than 1 reads as false.
        photoModel.setDeleteEnabled(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_PHOTO_DELETE_ENABLED)) == 1);
        return photoModel;
    }

    public final synchronized void deletePhoto(String photoId) {
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        // An empty id deletes nothing; a null id has already thrown at the check above.
        if (!TextUtils.isEmpty(photoId)) {
            Application application = UCApplication.getInstance();
            Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
            DbHelper dbHelper = DbHelper.getInstance(application.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(dbHelper, "DbHelper.getInstance(c)");
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            String sql = "DELETE FROM " + TABLE_PHOTOS + " WHERE " + COLUMN_PHOTO_ID + " = ?";

            try {
                writableDatabase.execSQL(sql, new Object[]{photoId});
            } catch (Exception e) {
                ErrorLogger.logHandledException(e);
            }
        }
    }

    public final synchronized void deletePhotosForAlbum(String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Application application = UCApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(application, "UCApplication.getInstance()");
        DbHelper dbHelper = DbHelper.getInstance(application.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(dbHelper, "DbHelper.getInstance(c)");
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Removes every row of the album; PhotosDataDelegate calls this on page 0 before saving
        // the fresh page.
        String sql = "DELETE FROM " + TABLE_PHOTOS + " where " + COLUMN_PHOTO_ALBUM_ID + " = ?";
        try {
            writableDatabase.execSQL(sql, new Object[]{albumId});
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    public static final void clearTable(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Same drop-and-recreate as clear, but on the database the caller passes in.
        alterTableForV38(db);
    }
}
