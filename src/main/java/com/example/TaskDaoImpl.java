/*
 * Room data-access code for TaskTable rows, each holding a task id, an int type and serialized
 * metadata bytes. The constructor builds one insert, one delete and one update statement adapter.
 * insertItem, deleteItem and updateItem each run their adapter inside a write transaction, and
 * getTasksByType reads the rows of one type back into TaskEntity objects. Every public method
 * takes a Continuation and goes through CoroutinesRoom.execute, so each is the suspend-function
 * form: the work runs on Room's executor and the result comes back through the continuation.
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

public final class TaskDaoImpl extends TaskDao {
    private final RoomDatabase database;
    /**
     * Built once here and reused for every insert; the adapter binds each entity into its compiled
     * statement.
     */
    private final EntityInsertionAdapter<TaskEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<TaskEntity> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<TaskEntity> updateAdapter;

    public TaskDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<TaskEntity>(__db) {
            public String createQuery() {
                // OR ABORT: if the row breaks a table constraint, such as a duplicate key, SQLite
                // undoes this statement and the insert throws.
                return "INSERT OR ABORT INTO `TaskTable` (`taskId`,`taskType`,`serializedMetaData`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
                bindValues(stmt, value);
            }

            public void bindValues(SupportSQLiteStatement statement, TaskEntity entity) {
                // Placeholder 1 is taskId, 2 is taskType and 3 is serializedMetaData, in the
                // column order above; a null id or null metadata is stored as SQL NULL.
                if (entity.getTaskId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskId());
                }
                statement.bindLong(2, entity.getTaskType());
                if (entity.getSerializedMetaData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, entity.getSerializedMetaData());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
            public String createQuery() {
                // Rows are matched by taskId alone, so the entity's type and metadata play no part
                // in deletion.
                return "DELETE FROM `TaskTable` WHERE `taskId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, TaskEntity entity) {
                bindValues(statement, entity);
            }

            public void bindValues(SupportSQLiteStatement statement, TaskEntity entity) {
                // A null id binds NULL, and since taskId = NULL is never true in SQL, such an
                // entity deletes no row.
                if (entity.getTaskId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
            public String createQuery() {
                // The fourth placeholder is the WHERE key: the same taskId is bound at 1 and 4, so
                // the row is found by its id and keeps it while its type and metadata are
                // replaced.
                return "UPDATE OR ABORT `TaskTable` SET `taskId` = ?,`taskType` = ?,`serializedMetaData` = ? WHERE `taskId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, TaskEntity entity) {
                bindValues(statement, entity);
            }

            public void bindValues(SupportSQLiteStatement statement, TaskEntity entity) {
                if (entity.getTaskId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskId());
                }
                statement.bindLong(2, entity.getTaskType());
                if (entity.getSerializedMetaData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, entity.getSerializedMetaData());
                }
                if (entity.getTaskId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTaskId());
                }
            }
        };
    }

    @Override
    public Object insertItem(final TaskEntity taskEntity, Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a write transaction away from the caller; the
        // returned Object is either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                return insertEntity();
            }

            public Unit insertEntity() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(taskEntity);
                    // Reached only if the insert did not throw; endTransaction in the finally
                    // block then commits, and otherwise it rolls the insert back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public Object deleteItem(final TaskEntity taskEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                return deleteEntity();
            }

            public Unit deleteEntity() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the number of rows removed, which is dropped here; deleting
                    // an entity that is not in the table is a silent no-op.
                    deleteAdapter.handle(taskEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public Object updateItem(final TaskEntity taskEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                return updateEntity();
            }

            public Unit updateEntity() throws Exception {
                database.beginTransaction();
                try {
                    // As with delete, an entity whose taskId has no row changes nothing and raises
                    // no error.
                    updateAdapter.handle(taskEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getTasksByType(int _arg, Continuation<? super List<TaskEntity>> continuation) {
        // The query object comes from Room's pool with one argument slot; it is bound now and
        // released in the callable's finally block after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TaskTable WHERE taskType = ?", 1);
        _statement.bindLong(1, (long) _arg);
        // false: a plain read with no transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<TaskEntity>>() {
            @Override
            public List<TaskEntity> call() throws Exception {
                return queryTasks();
            }

            public List<TaskEntity> queryTasks() throws Exception {
                Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws.
                    int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                    int taskTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskType");
                    int metaDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serializedMetaData");
                    // When no rows match, the result is an empty list, never null.
                    List<TaskEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String taskId = cursor.getString(taskIdIndex);
                        int taskType = cursor.getInt(taskTypeIndex);
                        byte[] serializedMetaData = cursor.getBlob(metaDataIndex);
                        list.add(new TaskEntity(taskId, taskType, serializedMetaData));
                    }
                    return list;
                } finally {
                    // Closing the cursor and releasing the query give both resources back even
                    // when reading throws.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
