/*
 * Writes, deletes and reads rows of the loan table through the given RoomDatabase.
 * Insert-or-replace and delete-by-loanApplicationID adapters are built once in the constructor and
 * shared by the methods. insertLoanData and delete block the caller inside their own transaction.
 * insertAll and getLoanData are Kotlin suspend functions. They hand a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller and resumes the given Continuation
 * with the result.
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

import in.pelravex.lending.core.database.daos.LoanDao;
import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanDaoImpl implements LoanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Loan> __insertionAdapterOfLoan;

  private final EntityDeletionOrUpdateAdapter<Loan> __deletionAdapterOfLoan;

  public LoanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column order fixes bind indexes 1 to 4 below. kycStatus and status are bound with
    // bindLong and have no null branch, unlike the two string columns.
    this.__insertionAdapterOfLoan = new EntityInsertionAdapter<Loan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `loan` (`loanApplicationID`,`kycStatus`,`loanApplicationNum`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Loan value) {
        if (value.getLoanApplicationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoanApplicationID());
        }
        stmt.bindLong(2, value.getKycStatus());
        if (value.getLoanApplicationNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoanApplicationNum());
        }
        stmt.bindLong(4, value.getStatus());
      }
    };
    this.__deletionAdapterOfLoan = new EntityDeletionOrUpdateAdapter<Loan>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `loan` WHERE `loanApplicationID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Loan value) {
        if (value.getLoanApplicationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoanApplicationID());
        }
      }
    };
  }

  @Override
  public void insertLoanData(final Loan loan) {
    // Room's check that this blocking call is not made inside a coroutine transaction. The write
    // then commits only if insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoan.insert(loan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Loan data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only loanApplicationID is bound, so the row removed is the one with that key, whatever the
      // other fields hold.
      __deletionAdapterOfLoan.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // From Java a suspend function returns Object: either the result or Kotlin's coroutine-suspended
  // marker.
  @Override
  public Object insertAll(final List<Loan> loans, final Continuation<? super Unit> continuation) {
    // true makes Room run the Callable on its transaction executor. The explicit begin and end
    // below wrap the whole list, so either all loans are written or, if one insert throws, none
    // are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no inserts and still commits.
          __insertionAdapterOfLoan.insert(loans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLoanData(final Continuation<? super List<Loan>> continuation) {
    final String _sql = "SELECT * FROM loan";
    // The statement is acquired outside the Callable and released in its finally block, so it
    // serves a single run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Loan>>() {
      @Override
      public List<Loan> call() throws Exception {
        // Like the blocking methods, this reads without a transaction (the false flag above), on
        // Room's executor rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLoanApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanApplicationID");
          final int _cursorIndexOfKycStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kycStatus");
          final int _cursorIndexOfLoanApplicationNum = CursorUtil.getColumnIndexOrThrow(_cursor, "loanApplicationNum");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count. moveToNext starts before the first row, so an
          // empty table yields an empty list, not null.
          final List<Loan> _result = new ArrayList<Loan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoanApplicationID;
            _tmpLoanApplicationID = _cursor.getString(_cursorIndexOfLoanApplicationID);
            final int _tmpKycStatus;
            _tmpKycStatus = _cursor.getInt(_cursorIndexOfKycStatus);
            final String _tmpLoanApplicationNum;
            _tmpLoanApplicationNum = _cursor.getString(_cursorIndexOfLoanApplicationNum);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Loan _item = new Loan(_tmpLoanApplicationID,_tmpKycStatus,_tmpLoanApplicationNum,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
