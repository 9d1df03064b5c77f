/*
 * Stores and reads approved loans in the `approved_loan` table through a Room database. Two
 * insertion methods write whole lists in one transaction, replacing any row whose `id` already
 * exists, and one method deletes a loan by `id`. The EMI detail list is kept in a single text
 * column: `EmiDetailsConverter` turns it into a string when a row is written and back into a list
 * when it is read. `getLoanData` returns LiveData holding one loan or null, which is re-queried
 * whenever the table changes.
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

import in.pelravex.lending.core.database.daos.ApprovedDao;
import in.pelravex.lending.core.database.entities.ApprovedLoan;
import in.pelravex.lending.core.database.entities.EmiDetailsEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class ApprovedLoanDaoImpl implements ApprovedDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ApprovedLoan> approvedLoanInsertionAdapter;

  /**
   * Shared by the insert binding and the read callback, so a list is written and read back in the
   * same string form.
   */
  private final EmiDetailsConverter emiDetailsConverter = new EmiDetailsConverter();

  private final EntityDeletionOrUpdateAdapter<ApprovedLoan> approvedLoanDeletionAdapter;

  public ApprovedLoanDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.approvedLoanInsertionAdapter = new EntityInsertionAdapter<ApprovedLoan>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing `id` overwrite that row rather than
        // fail.
        return "INSERT OR REPLACE INTO `approved_loan` (`id`,`amount`,`interest`,`tenure`,`processing_fee`,`gst`,`emi_details`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ApprovedLoan entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getAmount());
        // Interest is written as a double but read back with getFloat, so precision beyond a float
        // is lost on the round trip.
        statement.bindDouble(3, entity.getInterest());
        statement.bindLong(4, entity.getTenure());
        statement.bindLong(5, entity.getProcessFee());
        statement.bindLong(6, entity.getGst());
        // A null string from the converter is stored as SQL NULL; on read that NULL is passed back
        // to `toEmiDetailsList`.
        final String _tmp = emiDetailsConverter.fromEmiDetailsList(entity.getEmiDetailsEntity());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.approvedLoanDeletionAdapter = new EntityDeletionOrUpdateAdapter<ApprovedLoan>(__db) {
      @Override
      public String createQuery() {
        // Only the `id` identifies the row; a null `id` binds NULL, and `id = NULL` is never true
        // in SQL, so nothing is deleted.
        return "DELETE FROM `approved_loan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ApprovedLoan entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<ApprovedLoan> approved) {
    // Checks that the caller is not inside a suspending transaction before this blocking one
    // opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every row back.
      approvedLoanInsertionAdapter.insert(approved);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final ApprovedLoan user) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      approvedLoanDeletionAdapter.handle(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<ApprovedLoan> getLoanData() {
    // Only the first row is read, so with several stored loans the caller sees whichever one
    // SQLite returns first.
    final String _sql = "SELECT * FROM approved_loan LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever `approved_loan` is invalidated; false means the query is not
    // wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"approved_loan"}, false, new Callable<ApprovedLoan>() {
      @Override
      public ApprovedLoan call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfTenure = CursorUtil.getColumnIndexOrThrow(_cursor, "tenure");
          final int _cursorIndexOfProcessFee = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_fee");
          final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "gst");
          final int _cursorIndexOfEmiDetailsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "emi_details");
          final ApprovedLoan _result;
          // An empty table makes the LiveData emit null rather than throw.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final float _tmpInterest;
            _tmpInterest = _cursor.getFloat(_cursorIndexOfInterest);
            final int _tmpTenure;
            _tmpTenure = _cursor.getInt(_cursorIndexOfTenure);
            final int _tmpProcessFee;
            _tmpProcessFee = _cursor.getInt(_cursorIndexOfProcessFee);
            final int _tmpGst;
            _tmpGst = _cursor.getInt(_cursorIndexOfGst);
            final List<EmiDetailsEntity> _tmpEmiDetailsEntity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmiDetailsEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmiDetailsEntity);
            }
            _tmpEmiDetailsEntity = emiDetailsConverter.toEmiDetailsList(_tmp);
            _result = new ApprovedLoan(_tmpId,_tmpAmount,_tmpInterest,_tmpTenure,_tmpProcessFee,_tmpGst,_tmpEmiDetailsEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertLoan(final List<ApprovedLoan> approved) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      approvedLoanInsertionAdapter.insert(approved);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
