package com.welbevia.provider.welbevia_android_provider.chatcaching.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.TaskDao;
import com.example.TaskDaoImpl;
import com.example.WebResourceDao;
import com.example.WebResourceDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The chat cache database in the form Room generates: schema version 1 with TaskTable and
 * WebResourceTable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  private volatile TaskDao _taskDao;

  private volatile WebResourceDao _webResourceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. Changing a table without raising it makes onValidateSchema reject the
    // existing file at open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskTable` (`taskId` TEXT NOT NULL, `taskType` INTEGER NOT NULL, `serializedMetaData` BLOB, PRIMARY KEY(`taskId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebResourceTable` (`resourceKey` TEXT NOT NULL, `fileHash` TEXT NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`resourceKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the two passed to RoomOpenHelper below; Room compares the stored
        // and expected hashes when it opens the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd33d3b08486efe493dcecf6fcaef1a2c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TaskTable`");
        _db.execSQL("DROP TABLE IF EXISTS `WebResourceTable`");
        // Lets each registered callback react once the tables have been dropped during a
        // destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, so the tracker works on this
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Neither table here is an FTS table, so this step only matters if one is added.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is checked for name, type, NOT NULL and primary-key position, where 0 means
        // not in the key. Any difference fails validation and the database is not used.
        final HashMap<String, TableInfo.Column> _columnsTaskTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("taskType", new TableInfo.Column("taskType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("serializedMetaData", new TableInfo.Column("serializedMetaData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTaskTable = new TableInfo("TaskTable", _columnsTaskTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTaskTable = TableInfo.read(_db, "TaskTable");
        if (!_infoTaskTable.equals(_existingTaskTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskTable(com.example.TaskEntity).\n"
                  + " Expected:\n" + _infoTaskTable + "\n"
                  + " Found:\n" + _existingTaskTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWebResourceTable = new HashMap<String, TableInfo.Column>(3);
        _columnsWebResourceTable.put("resourceKey", new TableInfo.Column("resourceKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebResourceTable.put("fileHash", new TableInfo.Column("fileHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebResourceTable.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWebResourceTable = new TableInfo("WebResourceTable", _columnsWebResourceTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWebResourceTable = TableInfo.read(_db, "WebResourceTable");
        if (!_infoWebResourceTable.equals(_existingWebResourceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WebResourceTable(com.example.WebResourceEntity).\n"
                  + " Expected:\n" + _infoWebResourceTable + "\n"
                  + " Found:\n" + _existingWebResourceTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d33d3b08486efe493dcecf6fcaef1a2c", "d33d3b08486efe493dcecf6fcaef1a2c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so observers of either one are told about writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TaskTable","WebResourceTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TaskTable`");
      _db.execSQL("DELETE FROM `WebResourceTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended so the deleted pages reach the main
      // file. VACUUM runs only outside a transaction, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TaskDao getTaskDao() {
    // Double-checked creation: the volatile field lets the lock-free read see a DAO fully built
    // under the lock.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDaoImpl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public WebResourceDao webResourceDao() {
    if (_webResourceDao != null) {
      return _webResourceDao;
    } else {
      synchronized(this) {
        if(_webResourceDao == null) {
          _webResourceDao = new WebResourceDaoImpl(this);
        }
        return _webResourceDao;
      }
    }
  }
}
