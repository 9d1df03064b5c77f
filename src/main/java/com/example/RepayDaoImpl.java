/*
 * Keeps the repay_details table in step with lists of RepayDetails through the given RoomDatabase
 * and exposes its contents as observable data. A list insert-or-replace and a single-row delete
 * run as blocking transactions, using adapters built once in the constructor. The read returns
 * LiveData whose query runs again whenever Room's invalidation tracker sees repay_details change
 * while the LiveData is observed. Every field is nullable on the Java side, and both the write and
 * read paths keep NULL apart from zero.
 */
package com.example;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.daos.RepayDao;
import in.pelravex.lending.core.database.entities.RepayDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepayDaoImpl implements RepayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RepayDetails> __insertionAdapterOfRepayDetails;

  private final EntityDeletionOrUpdateAdapter<RepayDetails> __deletionAdapterOfRepayDetails;

  public RepayDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each boxed field is checked for null before it is unboxed into bindDouble or bindLong.
    // Unboxing a null Double or Integer would throw NullPointerException.
    this.__insertionAdapterOfRepayDetails = new EntityInsertionAdapter<RepayDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `repay_details` (`loanPaymentID`,`amount`,`dueDate`,`status`,`lateCharge`,`installmentNum`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepayDetails value) {
        if (value.getLoanPaymentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoanPaymentID());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getAmount());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDueDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          // status and installmentNum are Integer values widened to long for SQLite's integer
          // binding; for example, status 2 binds the long 2.
          stmt.bindLong(4, value.getStatus());
        }
        if (value.getLateCharge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLateCharge());
        }
        if (value.getInstallmentNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInstallmentNum());
        }
      }
    };
    this.__deletionAdapterOfRepayDetails = new EntityDeletionOrUpdateAdapter<RepayDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `repay_details` WHERE `loanPaymentID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepayDetails value) {
        if (value.getLoanPaymentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoanPaymentID());
        }
      }
    };
  }

  @Override
  public void insertDocumentData(final List<RepayDetails> data) {
    // The whole list goes in one transaction. If any row's insert throws, none of the list is
    // kept, and an empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepayDetails.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RepayDetails data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is chosen only by loanPaymentID bound at index 1.
      __deletionAdapterOfRepayDetails.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RepayDetails>> getDocumentData() {
    final String _sql = "SELECT * FROM repay_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each run of the query out of a transaction. The Callable runs again on each
    // invalidation of repay_details while the LiveData has active observers, so it must not give
    // up the statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"repay_details"}, false, new Callable<List<RepayDetails>>() {
      @Override
      public List<RepayDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLoanPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanPaymentID");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLateCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "lateCharge");
          final int _cursorIndexOfInstallmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "installmentNum");
          // An empty table produces an empty list, not null.
          final List<RepayDetails> _result = new ArrayList<RepayDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoanPaymentID;
            _tmpLoanPaymentID = _cursor.getString(_cursorIndexOfLoanPaymentID);
            final Double _tmpAmount;
            // getDouble cannot return null, so isNull is checked first. Without it, a stored NULL
            // amount would read back as a number such as 0.0 instead of null.
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpDueDate;
            _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            final Integer _tmpStatus;
            // The same null check keeps a NULL status from reading as 0; the same holds for
            // lateCharge and installmentNum below.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Double _tmpLateCharge;
            if (_cursor.isNull(_cursorIndexOfLateCharge)) {
              _tmpLateCharge = null;
            } else {
              _tmpLateCharge = _cursor.getDouble(_cursorIndexOfLateCharge);
            }
            final Integer _tmpInstallmentNum;
            if (_cursor.isNull(_cursorIndexOfInstallmentNum)) {
              _tmpInstallmentNum = null;
            } else {
              _tmpInstallmentNum = _cursor.getInt(_cursorIndexOfInstallmentNum);
            }
            final RepayDetails _item = new RepayDetails(_tmpLoanPaymentID,_tmpAmount,_tmpDueDate,_tmpStatus,_tmpLateCharge,_tmpInstallmentNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays usable for the next run.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, because the
      // LiveData may run the same statement any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
