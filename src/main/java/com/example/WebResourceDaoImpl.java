/*
 * Room data-access code for WebResourceTable, whose rows pair a resource key with a file hash and
 * a MIME type string. Insert, delete and update share one pattern: each uses a statement adapter
 * built once in the constructor and runs it inside a write transaction through
 * CoroutinesRoom.execute. getByKey is the suspend-form lookup of a single row by key and returns
 * null when there is none. getAll is a plain blocking call that reads the whole table on the
 * calling thread.
 */
package com.example;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WebResourceDaoImpl extends WebResourceDao {
    private final RoomDatabase database;
    /**
     * Each adapter owns one compiled SQL statement and reuses it for every entity passed to it.
     */
    private final EntityInsertionAdapter<WebResourceEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<WebResourceEntity> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<WebResourceEntity> updateAdapter;

    public WebResourceDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<WebResourceEntity>(__db) {
            public String createQuery() {
                // OR ABORT makes a constraint clash, such as a key that is already present, throw
                // instead of replacing the existing row.
                return "INSERT OR ABORT INTO `WebResourceTable` (`resourceKey`,`fileHash`,`mimeType`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, WebResourceEntity value) {
                bindValues(stmt, value);
            }

            // All three columns are bound as text in placeholder order: key, hash, MIME type. Each
            // null field on the entity is bound as SQL NULL.
            public void bindValues(SupportSQLiteStatement statement, WebResourceEntity entity) {
                if (entity.getResourceKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceKey());
                }
                if (entity.getFileHash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFileHash());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMimeType());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<WebResourceEntity>(__db) {
            public String createQuery() {
                // Only resourceKey decides which row is removed; the hash and MIME type are
                // ignored.
                return "DELETE FROM `WebResourceTable` WHERE `resourceKey` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, WebResourceEntity value) {
                bindValues(stmt, value);
            }

            public void bindValues(SupportSQLiteStatement statement, WebResourceEntity entity) {
                // With a null key the WHERE clause compares to NULL, which SQL never treats as
                // equal, so nothing is deleted.
                if (entity.getResourceKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceKey());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WebResourceEntity>(__db) {
            public String createQuery() {
                // resourceKey is bound both as the new value and as the WHERE key, so the update
                // finds the row by its key and can change only the hash and MIME type.
                return "UPDATE OR ABORT `WebResourceTable` SET `resourceKey` = ?,`fileHash` = ?,`mimeType` = ? WHERE `resourceKey` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, WebResourceEntity value) {
                bindValues(stmt, value);
            }

            public void bindValues(SupportSQLiteStatement statement, WebResourceEntity entity) {
                if (entity.getResourceKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getResourceKey());
                }
                if (entity.getFileHash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFileHash());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMimeType());
                }
                // Placeholder 4 must repeat the key from placeholder 1; if the two differed, the
                // update would move the row to a new key.
                if (entity.getResourceKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResourceKey());
                }
            }
        };
    }

    @Override
    public Object insertItem(final WebResourceEntity webResourceEntity, Continuation<? super Unit> continuation) {
        // true requests a transaction; the callable runs on Room's executor, and the continuation
        // gets Unit when it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                return insertEntity();
            }

            public Unit insertEntity() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(webResourceEntity);
                    // Because success is marked only after the insert returns, endTransaction in
                    // the finally block commits. A thrown error leaves the transaction unmarked,
                    // and the work is rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public Object deleteItem(final WebResourceEntity webResourceEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                return deleteEntity();
            }

            public Unit deleteEntity() throws Exception {
                database.beginTransaction();
                try {
                    // The count of deleted rows that handle returns is discarded, so removing an
                    // absent key raises nothing.
                    deleteAdapter.handle(webResourceEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public Object updateItem(final WebResourceEntity webResourceEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                return updateEntity();
            }

            public Unit updateEntity() throws Exception {
                database.beginTransaction();
                try {
                    // An entity whose key is not in the table updates zero rows without any error.
                    updateAdapter.handle(webResourceEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByKey(String _arg, Continuation<? super WebResourceEntity> continuation) {
        // Acquired from Room's query pool with one argument; it is bound before the callable is
        // queued, and the callable releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebResourceTable WHERE resourceKey = ?", 1);
        // A null key binds NULL, so the lookup matches nothing and returns null.
        if (_arg == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _arg);
        }
        // false: this read runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<WebResourceEntity>() {
            @Override
            public WebResourceEntity call() throws Exception {
                return queryByKey();
            }

            public WebResourceEntity queryByKey() throws Exception {
                Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int resourceKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceKey");
                    int fileHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileHash");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    WebResourceEntity result = null;
                    // Only the first row is read. With no match the result stays null, and if
                    // several rows shared a key, the rest would be skipped.
                    if (cursor.moveToFirst()) {
                        String resourceKey = cursor.getString(resourceKeyIndex);
                        String fileHash = cursor.getString(fileHashIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        result = new WebResourceEntity(resourceKey, fileHash, mimeType);
                    }
                    return result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public List<WebResourceEntity> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebResourceTable", 0);
        // Room guard that throws if this blocking query is issued while a coroutine-based
        // transaction is in progress.
        this.database.assertNotSuspendingTransaction();
        // Unlike getByKey, this runs on the caller's thread; Room rejects it on the main thread
        // unless the database was built to allow that.
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int resourceKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceKey");
            int fileHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileHash");
            int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
            // An empty table gives an empty list; each row becomes one new entity.
            ArrayList<WebResourceEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String resourceKey = cursor.getString(resourceKeyIndex);
                String fileHash = cursor.getString(fileHashIndex);
                String mimeType = cursor.getString(mimeTypeIndex);
                result.add(new WebResourceEntity(resourceKey, fileHash, mimeType));
            }
            return result;
        } finally {
            // Released in finally so that the pooled query and the cursor are given back even if a
            // column lookup throws.
            cursor.close();
            _statement.release();
        }
    }
}
