package com.example;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.daos.UserDataDao;
import in.pelravex.lending.core.database.entities.UserData;
import in.pelravex.lending.core.database.entities.UserDetails;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for user_data and user_details, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDaoImpl implements UserDataDao {
  private final RoomDatabase __db;

  // Each write below runs in its own transaction; read methods build their own statements.
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  private final EntityDeletionOrUpdateAdapter<UserData> __deletionAdapterOfUserData;

  private final EntityDeletionOrUpdateAdapter<UserDetails> __deletionAdapterOfUserDetails;

  public UserDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row clashing on a unique key replaces the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `user_data` (`userID`,`email`,`mobile`,`name`,`sourceEntityID`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // Indexes are 1-based and follow the column order in createQuery; adding a column means
        // changing both.
        bindString(stmt, 1, value.getUserID());
        bindString(stmt, 2, value.getEmail());
        bindString(stmt, 3, value.getMobile());
        bindString(stmt, 4, value.getName());
        bindString(stmt, 5, value.getSourceEntityID());
        // status is a primitive, so it is never bound as NULL.
        stmt.bindLong(6, value.getStatus());
      }
    };
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_details` (`userID`,`email`,`mobile`,`name`,`currentAddress`,`dob`,`gender`,`maritalStatus`,`pincode`,`salary`,`workExperience`,`experianScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        bindString(stmt, 1, value.getUserID());
        bindString(stmt, 2, value.getEmail());
        bindString(stmt, 3, value.getMobile());
        bindString(stmt, 4, value.getName());
        bindString(stmt, 5, value.getCurrentAddress());
        bindString(stmt, 6, value.getDob());
        stmt.bindLong(7, value.getGender());
        // maritalStatus and salary are the only nullable numbers; gender and experianScore are
        // always bound as values.
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaritalStatus());
        }
        bindString(stmt, 9, value.getPincode());
        if (value.getSalary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getSalary());
        }
        bindString(stmt, 11, value.getWorkExperience());
        stmt.bindLong(12, value.getExperianScore());
      }
    };
    this.__deletionAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // Only userID is matched; the other fields of the passed object are ignored.
        return "DELETE FROM `user_data` WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        bindString(stmt, 1, value.getUserID());
      }
    };
    this.__deletionAdapterOfUserDetails = new EntityDeletionOrUpdateAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_details` WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        bindString(stmt, 1, value.getUserID());
      }
    };
  }

  // SQLiteProgram.bindString rejects null, so a null String is bound as NULL instead.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertUserData(final UserData userData) {
    // A blocking write may not run inside a suspending transaction; Room also refuses
    // beginTransaction on the main thread unless main-thread queries were allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(userData);
      // Without this mark endTransaction rolls back; an exception from insert skips it, so the row
      // is not written and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertUserDetails(final UserDetails userData, final Continuation<? super Unit> continuation) {
    // true makes Room run the block as a transaction on its own dispatcher; the caller suspends
    // until it ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDetails.insert(userData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same INSERT OR REPLACE as insertUserDetails, but blocking.
  @Override
  public void upsertUserDetails(final UserDetails userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetails.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserData userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A userID with no row deletes nothing and raises no error.
      __deletionAdapterOfUserData.handle(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDetails userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetails.handle(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of the first user_data row; null when the table is empty.
  @Override
  public Object getUserData(final Continuation<? super UserData> continuation) {
    // LIMIT 1 with no ORDER BY: with several rows, which one comes first is not defined.
    final String _sql = "SELECT * FROM user_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the table lacks the column, even when it has no rows.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSourceEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceEntityID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final UserData _result;
          if (_cursor.moveToFirst()) {
            // getInt reads a NULL status as 0.
            _result = new UserData(_cursor.getString(_cursorIndexOfUserID), _cursor.getString(_cursorIndexOfEmail), _cursor.getString(_cursorIndexOfMobile), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfSourceEntityID), _cursor.getInt(_cursorIndexOfStatus));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Each call acquires its own statement, so it goes back to Room's pool after its one
          // use.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of the first user_details row; null when the table is empty.
  @Override
  public Object getUserDetail(final Continuation<? super UserDetails> continuation) {
    final String _sql = "SELECT * FROM user_details LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<UserDetails>() {
      @Override
      public UserDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUserDetails(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable first user_details row, queried again whenever user_details changes.
  @Override
  public LiveData<UserDetails> getUserDetails() {
    final String _sql = "SELECT * FROM user_details LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the query does not run in a transaction. The callable re-runs whenever user_details
    // changes, reusing one statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_details"}, false, new Callable<UserDetails>() {
      @Override
      public UserDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUserDetails(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused by every re-query, so it is released only when the callable is
        // collected, not after each query.
        _statement.release();
      }
    });
  }

  private static UserDetails readUserDetails(Cursor _cursor) {
    final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAddress");
    final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
    final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
    final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
    final int _cursorIndexOfWorkExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "workExperience");
    final int _cursorIndexOfExperianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "experianScore");
    // Column indexes are looked up before this check, so a missing column throws even on an empty
    // table.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // getInt and getDouble give 0 for NULL, so the nullable columns are checked first.
    final Integer _tmpMaritalStatus = _cursor.isNull(_cursorIndexOfMaritalStatus) ? null : _cursor.getInt(_cursorIndexOfMaritalStatus);
    final Double _tmpSalary = _cursor.isNull(_cursorIndexOfSalary) ? null : _cursor.getDouble(_cursorIndexOfSalary);
    // gender and experianScore use getInt, so a NULL in either reads as 0.
    return new UserDetails(_cursor.getString(_cursorIndexOfUserID), _cursor.getString(_cursorIndexOfEmail), _cursor.getString(_cursorIndexOfMobile), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfCurrentAddress), _cursor.getString(_cursorIndexOfDob), _cursor.getInt(_cursorIndexOfGender), _tmpMaritalStatus, _cursor.getString(_cursorIndexOfPincode), _tmpSalary, _cursor.getString(_cursorIndexOfWorkExperience), _cursor.getInt(_cursorIndexOfExperianScore));
  }

  // Suspending lookup of the mobile number of the given user; null when no row matches.
  @Override
  public Object getMobileNumber(final String userId, final Continuation<? super String> continuation) {
    final String _sql = "SELECT mobile FROM user_data WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // "userID = NULL" is never true in SQL, so a null id yields null.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only mobile is selected, hence column 0; with several matches the first is returned.
          return _cursor.moveToFirst() ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
