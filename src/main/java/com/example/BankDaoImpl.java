/*
 * Stores a user's bank accounts in `user_bank_details` and a catalogue of banks in `bank_data`,
 * and reads them back through Room. Writes replace rows with an existing key, and each runs in its
 * own transaction, either blocking or as a suspend call. Readers return LiveData that re-queries
 * when its listed tables change, or a one-shot suspend result. The views that pair an account with
 * its bank's icon read accounts first, then call `fillBankIcons` to look up icons in `bank_data`
 * by `bankID`, in batches small enough for SQLite's parameter limit.
 */
package com.example;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.daos.BankDao;
import in.pelravex.lending.core.database.entities.BankAccountView;
import in.pelravex.lending.core.database.entities.BankData;
import in.pelravex.lending.core.database.entities.UserBankDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BankDaoImpl implements BankDao {
  private final RoomDatabase database;

  /**
   * Writes `user_bank_details` rows with replace-on-conflict; used by both the list insert and the
   * single suspend insert.
   */
  private final EntityInsertionAdapter<UserBankDetails> userBankDetailsInsertionAdapter;

  private final EntityInsertionAdapter<BankData> bankDataInsertionAdapter;

  /**
   * Deletes by `userBankDetailsID` only; no other field is compared.
   */
  private final EntityDeletionOrUpdateAdapter<UserBankDetails> userBankDetailsDeletionAdapter;

  public BankDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.userBankDetailsInsertionAdapter = new EntityInsertionAdapter<UserBankDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means re-inserting an account with the same `userBankDetailsID` overwrites
        // the stored row.
        return "INSERT OR REPLACE INTO `user_bank_details` (`userBankDetailsID`,`bankID`,`accountHolderName`,`bankName`,`status`,`accountNumber`,`ifscCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserBankDetails entity) {
        if (entity.getUserBankDetailsID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserBankDetailsID());
        }
        if (entity.getBankID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBankID());
        }
        if (entity.getAccountName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccountName());
        }
        if (entity.getBankName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBankName());
        }
        // Status is the only non-nullable column bound here; every other field binds NULL when its
        // getter returns null.
        statement.bindLong(5, entity.getStatus());
        if (entity.getAccountNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAccountNumber());
        }
        if (entity.getIfscCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIfscCode());
        }
      }
    };
    this.bankDataInsertionAdapter = new EntityInsertionAdapter<BankData>(__db) {
      @Override
      public String createQuery() {
        // A bank row with an existing `bankID` is replaced, so repeatedly loading the bank list
        // refreshes icons and names in place.
        return "INSERT OR REPLACE INTO `bank_data` (`bankID`,`bankIcon`,`bankName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BankData entity) {
        if (entity.getBankID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBankID());
        }
        if (entity.getBankIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBankIcon());
        }
        if (entity.getBankName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBankName());
        }
      }
    };
    this.userBankDetailsDeletionAdapter = new EntityDeletionOrUpdateAdapter<UserBankDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_bank_details` WHERE `userBankDetailsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserBankDetails entity) {
        // A null id binds NULL, and `= NULL` never matches in SQL, so such an entity deletes
        // nothing.
        if (entity.getUserBankDetailsID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserBankDetailsID());
        }
      }
    };
  }

  @Override
  public void insertUserBankDetails(final List<UserBankDetails> userBankDetails) {
    // Checks that the caller is not inside a suspending transaction before this blocking one
    // opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All accounts go in one transaction: a failure on any row skips setTransactionSuccessful,
      // so none are kept.
      userBankDetailsInsertionAdapter.insert(userBankDetails);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertUserBankDetail(final UserBankDetails bankAccount,
      Continuation<? super Unit> $completion) {
    // Runs the insert through CoroutinesRoom with the transaction flag set, so the caller suspends
    // instead of blocking; Unit is returned to satisfy the suspend contract.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          userBankDetailsInsertionAdapter.insert(bankAccount);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertBankList(final List<BankData> bankDataList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole bank list is committed or rolled back together.
      bankDataInsertionAdapter.insert(bankDataList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final UserBankDetails userBankDetails) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the delete statement bound by `userBankDetailsDeletionAdapter`.
      userBankDetailsDeletionAdapter.handle(userBankDetails);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<BankAccountView>> getUSerBankListWithIcons() {
    // Each account row becomes one view whose icon comes from `bank_data`, so both tables are
    // tracked for invalidation.
    final String _sql = "SELECT * From user_bank_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"bank_data","user_bank_details"}, false, new Callable<List<BankAccountView>>() {
      @Override
      public List<BankAccountView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfUserBankDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "userBankDetailsID");
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountHolderName");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ifscCode");
          // Keys are the distinct `bankID`s of the result; values start null and are filled in by
          // `fillBankIcons`. Two accounts at the same bank share one key, so that bank is looked
          // up once.
          final androidx.collection.ArrayMap<String, String> _collectionBankIcon = new androidx.collection.ArrayMap<String, String>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfBankID);
            _collectionBankIcon.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row
          // one.
          _cursor.moveToPosition(-1);
          fillBankIcons(_collectionBankIcon);
          final List<BankAccountView> _result = new ArrayList<BankAccountView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBankDetails _item;
            final boolean _tmp;
            // The account is null only when every column is NULL; one non-null value is enough to
            // build it.
            _tmp = _cursor.isNull(_cursorIndexOfUserBankDetailsID) && _cursor.isNull(_cursorIndexOfBankID) && _cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfBankName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfAccountNumber) && _cursor.isNull(_cursorIndexOfIfscCode);
            if (_tmp) {
              _item = null;
            } else {
              final String _tmpUserBankDetailsID;
              if (_cursor.isNull(_cursorIndexOfUserBankDetailsID)) {
                _tmpUserBankDetailsID = null;
              } else {
                _tmpUserBankDetailsID = _cursor.getString(_cursorIndexOfUserBankDetailsID);
              }
              final String _tmpBankID;
              if (_cursor.isNull(_cursorIndexOfBankID)) {
                _tmpBankID = null;
              } else {
                _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
              }
              final String _tmpAccountName;
              if (_cursor.isNull(_cursorIndexOfAccountName)) {
                _tmpAccountName = null;
              } else {
                _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              }
              final String _tmpBankName;
              if (_cursor.isNull(_cursorIndexOfBankName)) {
                _tmpBankName = null;
              } else {
                _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
              }
              final int _tmpStatus;
              // Status is read with getInt without a null check, so a NULL status becomes 0.
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpIfscCode;
              if (_cursor.isNull(_cursorIndexOfIfscCode)) {
                _tmpIfscCode = null;
              } else {
                _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
              }
              _item = new UserBankDetails(_tmpUserBankDetailsID,_tmpBankID,_tmpAccountName,_tmpBankName,_tmpStatus,_tmpAccountNumber,_tmpIfscCode);
            }
            final String _tmpKey_1;
            // The key is read again here because the account may be null; a null `bankID` gives a
            // null key and so a null icon.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfBankID);
            final String _tmpBankIcon;
            // A bank with no `bank_data` row leaves its key mapped to null, so the view gets a
            // null icon.
            _tmpBankIcon = _collectionBankIcon.get(_tmpKey_1);
            _result.add(new BankAccountView(_item,_tmpBankIcon));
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
  public LiveData<BankAccountView> getUserBank(final String bankAccountID) {
    // At most one account is expected; only the first row is turned into a view.
    final String _sql = "SELECT * FROM user_bank_details WHERE userBankDetailsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData emits null.
    if (bankAccountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankAccountID);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"bank_data","user_bank_details"}, false, new Callable<BankAccountView>() {
      @Override
      public BankAccountView call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfUserBankDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "userBankDetailsID");
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountHolderName");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ifscCode");
          final androidx.collection.ArrayMap<String, String> _collectionBankIcon = new androidx.collection.ArrayMap<String, String>();
          // The icon map is filled from every row even though only the first row is used below.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfBankID);
            _collectionBankIcon.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          fillBankIcons(_collectionBankIcon);
          final BankAccountView _result;
          // No matching account makes the result null rather than an empty view.
          if (_cursor.moveToFirst()) {
            final UserBankDetails _tmpBankAccount;
            final boolean _tmp;
            // Same all-columns-NULL rule as in the list query: the view may hold a null account
            // but is still built with the icon looked up by `bankID`.
            _tmp = _cursor.isNull(_cursorIndexOfUserBankDetailsID) && _cursor.isNull(_cursorIndexOfBankID) && _cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfBankName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfAccountNumber) && _cursor.isNull(_cursorIndexOfIfscCode);
            if (_tmp) {
              _tmpBankAccount = null;
            } else {
              final String _tmpUserBankDetailsID;
              if (_cursor.isNull(_cursorIndexOfUserBankDetailsID)) {
                _tmpUserBankDetailsID = null;
              } else {
                _tmpUserBankDetailsID = _cursor.getString(_cursorIndexOfUserBankDetailsID);
              }
              final String _tmpBankID;
              if (_cursor.isNull(_cursorIndexOfBankID)) {
                _tmpBankID = null;
              } else {
                _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
              }
              final String _tmpAccountName;
              if (_cursor.isNull(_cursorIndexOfAccountName)) {
                _tmpAccountName = null;
              } else {
                _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
              }
              final String _tmpBankName;
              if (_cursor.isNull(_cursorIndexOfBankName)) {
                _tmpBankName = null;
              } else {
                _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpIfscCode;
              if (_cursor.isNull(_cursorIndexOfIfscCode)) {
                _tmpIfscCode = null;
              } else {
                _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
              }
              _tmpBankAccount = new UserBankDetails(_tmpUserBankDetailsID,_tmpBankID,_tmpAccountName,_tmpBankName,_tmpStatus,_tmpAccountNumber,_tmpIfscCode);
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfBankID);
            final String _tmpBankIcon;
            _tmpBankIcon = _collectionBankIcon.get(_tmpKey_1);
            _result = new BankAccountView(_tmpBankAccount,_tmpBankIcon);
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
  public LiveData<List<UserBankDetails>> getUserBankList() {
    final String _sql = "SELECT * FROM user_bank_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Plain accounts without icons, so only `user_bank_details` is tracked.
    return database.getInvalidationTracker().createLiveData(new String[]{"user_bank_details"}, false, new Callable<List<UserBankDetails>>() {
      @Override
      public List<UserBankDetails> call() throws Exception {
        // Rows are read in one pass; no icon lookup is needed here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserBankDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "userBankDetailsID");
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountHolderName");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ifscCode");
          final List<UserBankDetails> _result = new ArrayList<UserBankDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBankDetails _item;
            final String _tmpUserBankDetailsID;
            if (_cursor.isNull(_cursorIndexOfUserBankDetailsID)) {
              _tmpUserBankDetailsID = null;
            } else {
              _tmpUserBankDetailsID = _cursor.getString(_cursorIndexOfUserBankDetailsID);
            }
            final String _tmpBankID;
            if (_cursor.isNull(_cursorIndexOfBankID)) {
              _tmpBankID = null;
            } else {
              _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpIfscCode;
            if (_cursor.isNull(_cursorIndexOfIfscCode)) {
              _tmpIfscCode = null;
            } else {
              _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
            }
            // Unlike the icon views, every row yields an account object even when all its columns
            // are NULL.
            _item = new UserBankDetails(_tmpUserBankDetailsID,_tmpBankID,_tmpAccountName,_tmpBankName,_tmpStatus,_tmpAccountNumber,_tmpIfscCode);
            _result.add(_item);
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
  public LiveData<List<BankData>> getBankList() {
    final String _sql = "SELECT * FROM bank_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to `bank_data`; the statement is released in finalize because each
    // re-run reuses it.
    return database.getInvalidationTracker().createLiveData(new String[]{"bank_data"}, false, new Callable<List<BankData>>() {
      @Override
      public List<BankData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfBankIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIcon");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final List<BankData> _result = new ArrayList<BankData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BankData _item;
            final String _tmpBankID;
            if (_cursor.isNull(_cursorIndexOfBankID)) {
              _tmpBankID = null;
            } else {
              _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
            }
            final String _tmpBankIcon;
            if (_cursor.isNull(_cursorIndexOfBankIcon)) {
              _tmpBankIcon = null;
            } else {
              _tmpBankIcon = _cursor.getString(_cursorIndexOfBankIcon);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _item = new BankData(_tmpBankID,_tmpBankIcon,_tmpBankName);
            _result.add(_item);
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
  public Object getCacheBankList(Continuation<? super List<BankData>> $completion) {
    // One-shot read of the same query as `getBankList`, with no change tracking.
    final String _sql = "SELECT * FROM bank_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The transaction flag is false, so the read runs without a wrapping transaction.
    return CoroutinesRoom.execute(database, false, new Callable<List<BankData>>() {
      @Override
      public List<BankData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfBankIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIcon");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final List<BankData> _result = new ArrayList<BankData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BankData _item;
            final String _tmpBankID;
            if (_cursor.isNull(_cursorIndexOfBankID)) {
              _tmpBankID = null;
            } else {
              _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
            }
            final String _tmpBankIcon;
            if (_cursor.isNull(_cursorIndexOfBankIcon)) {
              _tmpBankIcon = null;
            } else {
              _tmpBankIcon = _cursor.getString(_cursorIndexOfBankIcon);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _item = new BankData(_tmpBankID,_tmpBankIcon,_tmpBankName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used once here, so it is released right after the cursor is closed
          // rather than on garbage collection.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fills in the values of `map`, whose keys are `bankID`s, with the matching `bankIcon` from
   * `bank_data`; keys with no row keep their null value. Callers must pass keys with values
   * already present, since results are written back only for keys the map holds.
   */
  private void fillBankIcons(final ArrayMap<String, String> map) {
    final Set<String> __mapKeySet = map.keySet();
    // With no keys, skipping the query avoids building `IN ()`, which is not valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into chunks of at most 999 keys, each handled by a recursive call. For
    // example, 2500 keys run as chunks of 999, 999 and 502: the first two flush inside the loop
    // and the last is flushed after it.
    if (map.size() > 999) {
      ArrayMap<String, String> __tmpInnerMap = new ArrayMap<>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      // max cardinality
      final int __limit = 999;
      while (__mapIndex < map.size()) {
        __tmpInnerMap.put(map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == __limit) {
          fillBankIcons(__tmpInnerMap);
          // putAll only overwrites values of keys `map` already has, so its size and index order
          // stay fixed while the loop walks it by index.
          map.putAll((Map<String, String>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<>(999);
          __tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; with an exact multiple of 999 keys it is empty and
      // skipped.
      if (__tmpIndex > 0) {
        fillBankIcons(__tmpInnerMap);
        map.putAll((Map<String, String>) __tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `bankIcon`,`bankID` FROM `bank_data` WHERE `bankID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per distinct key, so the bound argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which `IN` never matches, so that key's icon stays null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bankID");
      // If the result has no `bankID` column, there is no way to match rows to keys, so every
      // value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 0 because the SELECT lists `bankIcon` first and `bankID` second.
      final int _cursorIndexOfBankIcon = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys already in the map are written, so the map never grows here.
        if (map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfBankIcon)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfBankIcon);
          }
          // A stored NULL icon keeps the value null, so it cannot be told apart from a missing
          // bank row.
          map.put(_tmpKey, _tmpValue);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
