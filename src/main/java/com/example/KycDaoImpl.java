/*
 * Implements KycDao on a Room database that holds KYC rules, rule types, per-rule document sets,
 * document data, captured media and links from media to loan KYC details. The constructor builds
 * insert adapters, update adapters and reusable SQL statements once, and every method runs its SQL
 * through the one database handle. Blocking methods check they are not called from inside a
 * suspending transaction. Suspend variants go through CoroutinesRoom, and two reads return
 * LiveData that re-queries when kyc_documents changes. getLoanKycMediaForRule pairs kyc_media rows
 * with loan_kyc_media rows by document id, using the chunked helper fillLoanKycDetailsIds.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.daos.KycDao;
import in.pelravex.lending.core.database.entities.DocumentData;
import in.pelravex.lending.core.database.entities.KycDocuments;
import in.pelravex.lending.core.database.entities.KycMedia;
import in.pelravex.lending.core.database.entities.KycMediaPayload;
import in.pelravex.lending.core.database.entities.KycRule;
import in.pelravex.lending.core.database.entities.KycRuleType;
import in.pelravex.lending.core.database.entities.LoanKycMedia;
import in.pelravex.lending.core.database.entities.LoanKycMediaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state apart from the database handle and the adapters and statements built in
 * the constructor. Each method opens and closes its own cursor and transaction.
 */
@SuppressWarnings("unchecked")
public final class KycDaoImpl implements KycDao {
  /**
   * Every query, adapter and shared statement in this class runs against this handle. It is also
   * the object whose beginTransaction and endTransaction bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters compile their INSERT once and rebind it for each entity. All six use INSERT OR
   * REPLACE, so a row that clashes on a unique or primary key is deleted and replaced instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<KycRule> __insertionAdapterOfKycRule;

  private final EntityInsertionAdapter<KycRuleType> __insertionAdapterOfKycRuleType;

  private final EntityInsertionAdapter<KycDocuments> __insertionAdapterOfKycDocuments;

  private final EntityInsertionAdapter<DocumentData> __insertionAdapterOfDocumentData;

  private final EntityInsertionAdapter<KycMedia> __insertionAdapterOfKycMedia;

  private final EntityInsertionAdapter<LoanKycMedia> __insertionAdapterOfLoanKycMedia;

  private final DocumentDataConverter __documentDataConverter = new DocumentDataConverter();

  /**
   * Update adapters issue UPDATE OR ABORT keyed on the entity's own key. A constraint clash aborts
   * the statement and throws instead of replacing rows.
   */
  private final EntityDeletionOrUpdateAdapter<KycDocuments> __updateAdapterOfKycDocuments;

  private final EntityDeletionOrUpdateAdapter<KycMedia> __updateAdapterOfKycMedia;

  /**
   * Shared statements compile one SQL string and hand it out through acquire and release. Each
   * caller must release the statement once done so the next acquire can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRejectionReason;

  private final SharedSQLiteStatement __preparedStmtOfResetRejectionReason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoanKycMedia;

  /**
   * Only builds objects: createQuery is called by the library when a statement is first needed, so
   * constructing this class runs no SQL.
   */
  public KycDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKycRule = new EntityInsertionAdapter<KycRule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kyc_rule` (`kycRuleID`,`loanId`,`kycRuleNum`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KycRule entity) {
        // Null strings go through bindNull because bindString rejects a null value. The same null
        // check repeats for every nullable text column in this class.
        if (entity.getKycRuleID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKycRuleID());
        }
        if (entity.getLoanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoanId());
        }
        // kycRuleNum is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(3, entity.getKycRuleNum());
      }
    };
    this.__insertionAdapterOfKycRuleType = new EntityInsertionAdapter<KycRuleType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kyc_rule_type` (`type`,`documentCount`,`ruleId`,`hasBothSides`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KycRuleType entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        // The documentCount column is filled from getDocCount, so the property name and the column
        // name differ.
        statement.bindLong(2, entity.getDocCount());
        if (entity.getRuleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRuleId());
        }
        // Booleans are stored as 1 or 0; for example, hasBothSides true binds 1. Readers in this
        // class turn any nonzero integer back into true.
        final int _tmp = entity.getHasBothSides() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfKycDocuments = new EntityInsertionAdapter<KycDocuments>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into SQL NULL, so an entity whose id is 0 is inserted
        // with a NULL id. Any other id is written as given and, through OR REPLACE, replaces an
        // existing row with that id.
        return "INSERT OR REPLACE INTO `kyc_documents` (`id`,`ruleId`,`ruleType`,`documents`,`documentSubmitted`,`reUploadDoc`,`rejectionReason`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KycDocuments entity) {
        // The int id feeds the nullif above, so 0 is the only value that is treated specially.
        statement.bindLong(1, entity.getId());
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        if (entity.getRuleType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRuleType());
        }
        // The document list is flattened into one string by the shared converter, and a null
        // result is stored as NULL. The three readers below undo this with fromJson.
        final String _tmp = __documentDataConverter.toDocData(entity.getDocuments());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Both flags are stored as 1 or 0. updateRejectionReason and resetRejectionReason later
        // overwrite reUploadDoc by ruleType without going through this adapter.
        final int _tmp_1 = entity.getDocumentSubmitted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getReUploadDoc() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getRejectionReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRejectionReason());
        }
      }
    };
    this.__insertionAdapterOfDocumentData = new EntityInsertionAdapter<DocumentData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `document_data` (`documentID`,`documentName`,`isMandatory`,`bothSides`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DocumentData entity) {
        if (entity.getDocumentID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentID());
        }
        if (entity.getDocumentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDocumentName());
        }
        // isMandatory and bothSides become 1 or 0. documentID and documentName are nullable and
        // bind NULL when absent.
        final int _tmp = entity.isMandatory() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getBothSides() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfKycMedia = new EntityInsertionAdapter<KycMedia>(__db) {
      @Override
      public String createQuery() {
        // All five columns are text and each binds NULL when its getter returns null. The update
        // adapter below binds the same five in the same order.
        return "INSERT OR REPLACE INTO `kyc_media` (`docId`,`ruleId`,`kycType`,`frontMediaId`,`backMediaId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KycMedia entity) {
        if (entity.getDocId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocId());
        }
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        if (entity.getKycType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKycType());
        }
        if (entity.getFrontMediaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrontMediaId());
        }
        if (entity.getBackMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackMediaId());
        }
      }
    };
    this.__insertionAdapterOfLoanKycMedia = new EntityInsertionAdapter<LoanKycMedia>(__db) {
      @Override
      public String createQuery() {
        // status is an int column. getAllLoanKycMedia reads it back with getInt, so the value
        // round-trips unchanged.
        return "INSERT OR REPLACE INTO `loan_kyc_media` (`docID`,`loanKycDetailsID`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LoanKycMedia entity) {
        if (entity.getDocID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocID());
        }
        if (entity.getLoanKycDetailsID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoanKycDetailsID());
        }
        statement.bindLong(3, entity.getStatus());
      }
    };
    this.__updateAdapterOfKycDocuments = new EntityDeletionOrUpdateAdapter<KycDocuments>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included. The eighth placeholder repeats the id in the
        // WHERE clause, so the row changed is the one whose id equals the entity's id. If no row
        // has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `kyc_documents` SET `id` = ?,`ruleId` = ?,`ruleType` = ?,`documents` = ?,`documentSubmitted` = ?,`reUploadDoc` = ?,`rejectionReason` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KycDocuments entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        if (entity.getRuleType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRuleType());
        }
        // Uses the same conversion as the insert path, so an update stores the list exactly as an
        // insert would.
        final String _tmp = __documentDataConverter.toDocData(entity.getDocuments());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final int _tmp_1 = entity.getDocumentSubmitted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getReUploadDoc() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getRejectionReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRejectionReason());
        }
        // Placeholder 8 is the WHERE key and holds the same value as placeholder 1, so the id
        // itself is never changed by this update.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateAdapterOfKycMedia = new EntityDeletionOrUpdateAdapter<KycMedia>(__db) {
      @Override
      public String createQuery() {
        // docId is both set and matched. A null docId binds NULL in the WHERE clause, and since
        // NULL never equals NULL in SQL, no row is updated.
        return "UPDATE OR ABORT `kyc_media` SET `docId` = ?,`ruleId` = ?,`kycType` = ?,`frontMediaId` = ?,`backMediaId` = ? WHERE `docId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KycMedia entity) {
        if (entity.getDocId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocId());
        }
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        if (entity.getKycType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKycType());
        }
        if (entity.getFrontMediaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrontMediaId());
        }
        if (entity.getBackMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackMediaId());
        }
        // The sixth placeholder is the WHERE key and holds the same value as the first.
        if (entity.getDocId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDocId());
        }
      }
    };
    this.__preparedStmtOfUpdateRejectionReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every kyc_documents row with the given ruleType for re-upload and stores the
        // reason. Rows of all rules that share that ruleType are changed, not just one rule's
        // rows.
        final String _query = "UPDATE kyc_documents SET reUploadDoc = 1, rejectionReason = ? WHERE ruleType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetRejectionReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reverses the statement above for a ruleType: it clears reUploadDoc to 0 and sets
        // rejectionReason to NULL on every matching row.
        final String _query = "UPDATE kyc_documents SET reUploadDoc = 0, rejectionReason = null WHERE ruleType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLoanKycMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no arguments, so it always empties the whole loan_kyc_media
        // table.
        final String _query = "DELETE FROM loan_kyc_media";
        return _query;
      }
    };
  }

  /**
   * Fills each docID key of the map with its loanKycDetailsID, querying in chunks of 999 keys.
   */
  private void fillLoanKycDetailsIds(ArrayMap<String, String> nameList) {
    // The key set is a live view of the map. It is read once here and reused for the empty check,
    // the placeholder count and the binding loop.
    final Set<String> loanKycMediaDocIdNames = nameList.keySet();
    // An empty map would build an empty IN list, so the method returns before any SQL is built.
    if (loanKycMediaDocIdNames.isEmpty()) {
      return;
    }
    // 999 is SQLite's long-standing default limit on bound parameters per statement, so larger
    // maps are split into chunks. For example, 2,500 keys give sub-maps of 999, 999 and 502. Each
    // chunk is answered by a recursive call that takes the query path below.
    if (nameList.size() > 999) {
      // One scratch map is reused for every chunk. Its capacity matches the chunk size.
      final ArrayMap<String, String> tmpTargetNameList = new ArrayMap<String, String>(999);
      int _tmpNumSubKeys = 0;
      final int _limit = nameList.size();
      int _tmpScanIndex = 0;
      while (_tmpScanIndex < _limit) {
        {
          // Keys are copied by index with null values. The putAll back into nameList only
          // overwrites keys that already exist, so the map's size and index order stay fixed while
          // this scan runs.
          tmpTargetNameList.put(nameList.keyAt(_tmpScanIndex), null);
          _tmpNumSubKeys++;
          if (_tmpNumSubKeys == 999) {
            // The recursive call has at most 999 keys, so it queries directly and fills the
            // sub-map's values. putAll then copies those values into nameList, and clear empties
            // the sub-map for the next chunk.
            fillLoanKycDetailsIds(tmpTargetNameList);
            nameList.putAll((androidx.collection.SimpleArrayMap<String, String>) tmpTargetNameList);
            tmpTargetNameList.clear();
            _tmpNumSubKeys = 0;
          }
          _tmpScanIndex++;
        }
      }
      // Handles the keys left after the last full chunk; with 2,500 keys this is the final 502.
      if (_tmpNumSubKeys > 0) {
        fillLoanKycDetailsIds(tmpTargetNameList);
        nameList.putAll((androidx.collection.SimpleArrayMap<String, String>) tmpTargetNameList);
      }
      // The large-map path has already done all its work through the chunks, so it must not fall
      // through to the single query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `loanKycDetailsID`,`docID` FROM `loan_kyc_media` WHERE `docID` IN (");
    final int _inputSize = loanKycMediaDocIdNames.size();
    // Adds one placeholder per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in key-set iteration order. A null key binds NULL, which never matches in an IN
    // list, so its value stays null.
    for (String _item : loanKycMediaDocIdNames) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in finally, even when the column lookup below returns early.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfDocID = CursorUtil.getColumnIndex(_cursor, "docID");
      // If the result has no docID column, the map keeps its null values instead of the method
      // throwing.
      if (_cursorIndexOfDocID == -1) {
        return;
      }
      // A docID with no loan_kyc_media row keeps its null value. If several rows share a docID,
      // the last one read wins.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfDocID);
        if (nameList.containsKey(_tmpKey)) {
          // Column 0 is loanKycDetailsID, following the column order of the SELECT above.
          nameList.put(_tmpKey, _cursor.getString(0));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Suspends the caller while the delete runs in a transaction through CoroutinesRoom.
   */
  @Override
  public Object deleteAllLoanKycMedia(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released last in finally. It is
        // therefore handed back after endTransaction, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoanKycMedia.acquire();
        __db.beginTransaction();
        try {
          // The row count returned by executeUpdateDelete is ignored, and the method only signals
          // completion with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllLoanKycMedia.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspend read of every link row. The statement is acquired before the callable runs and
   * released inside it after the cursor closes, so each call uses and frees its own statement.
   */
  @Override
  public Object getAllLoanKycMedia(Continuation<? super List<LoanKycMedia>> $completion) {
    final String _sql = "SELECT * FROM loan_kyc_media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<LoanKycMedia>> _callable = new Callable<List<LoanKycMedia>>() {
      @Override
      public List<LoanKycMedia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a missing column fails with
          // an exception instead of reading default values.
          final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "docID");
          final int _cursorIndexOfLoanKycDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanKycDetailsID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<LoanKycMedia> _result = new ArrayList<LoanKycMedia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoanKycMedia _item;
            final String _tmpDocID;
            _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
            final String _tmpLoanKycDetailsID;
            _tmpLoanKycDetailsID = _cursor.getString(_cursorIndexOfLoanKycDetailsID);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item = new LoanKycMedia(_tmpDocID,_tmpLoanKycDetailsID,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    // false means CoroutinesRoom runs this read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _callable, $completion);
  }

  /**
   * Blocking lookup of one document set by ruleId and ruleType. It returns null when nothing
   * matches and only the first row when several match. A null argument binds NULL, and since NULL
   * = NULL is not true in SQL, that also returns null.
   */
  @Override
  public KycDocuments getKycDocument(String ruleId, String ruleType) {
    final String _sql = "SELECT * FROM kyc_documents WHERE ruleId = ? AND ruleType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    _argIndex = 2;
    if (ruleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleType);
    }
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending Room transaction but not inside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfDocumentSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "documentSubmitted");
      final int _cursorIndexOfReUploadDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "reUploadDoc");
      final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
      final KycDocuments _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        final String _tmpRuleType;
        _tmpRuleType = _cursor.getString(_cursorIndexOfRuleType);
        final List<DocumentData> _tmpDocuments;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDocuments);
        _tmpDocuments = __documentDataConverter.fromJson(_tmp);
        final boolean _tmpDocumentSubmitted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDocumentSubmitted);
        // Any nonzero stored value reads as true. This matches the 1 or 0 written by the adapters
        // and the rejection-reason statements.
        _tmpDocumentSubmitted = _tmp_1 != 0;
        final boolean _tmpReUploadDoc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReUploadDoc);
        _tmpReUploadDoc = _tmp_2 != 0;
        final String _tmpRejectionReason;
        _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
        _result = new KycDocuments(_tmpId,_tmpRuleId,_tmpRuleType,_tmpDocuments,_tmpDocumentSubmitted,_tmpReUploadDoc,_tmpRejectionReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as getKycDocument, wrapped in LiveData. While the LiveData is observed, the
   * callable re-runs each time kyc_documents is invalidated and emits the current row or null.
   * Arguments are bound once here, so every re-run uses the same ruleId and ruleType.
   */
  @Override
  public LiveData<KycDocuments> getKycDocuments(String ruleId, String ruleType) {
    final String _sql = "SELECT * FROM kyc_documents WHERE ruleId = ? AND ruleType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    _argIndex = 2;
    if (ruleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleType);
    }
    // The table list tells the invalidation tracker which writes trigger a re-query. false means
    // each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_documents"}, false, new Callable<KycDocuments>() {
      @Override
      public KycDocuments call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
          final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
          final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
          final int _cursorIndexOfDocumentSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "documentSubmitted");
          final int _cursorIndexOfReUploadDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "reUploadDoc");
          final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
          final KycDocuments _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            final String _tmpRuleType;
            _tmpRuleType = _cursor.getString(_cursorIndexOfRuleType);
            final List<DocumentData> _tmpDocuments;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDocuments);
            _tmpDocuments = __documentDataConverter.fromJson(_tmp);
            final boolean _tmpDocumentSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDocumentSubmitted);
            _tmpDocumentSubmitted = _tmp_1 != 0;
            final boolean _tmpReUploadDoc;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReUploadDoc);
            _tmpReUploadDoc = _tmp_2 != 0;
            final String _tmpRejectionReason;
            _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
            _result = new KycDocuments(_tmpId,_tmpRuleId,_tmpRuleType,_tmpDocuments,_tmpDocumentSubmitted,_tmpReUploadDoc,_tmpRejectionReason);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement must survive for later re-runs.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because every
      // re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of every document set for one rule, across all ruleTypes. Each invalidation of
   * kyc_documents re-queries and emits a new list, which is empty when no row matches.
   */
  @Override
  public LiveData<List<KycDocuments>> getKycDocumentsForRule(String ruleId) {
    final String _sql = "SELECT * FROM kyc_documents WHERE ruleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_documents"}, false, new Callable<List<KycDocuments>>() {
      @Override
      public List<KycDocuments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
          final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
          final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
          final int _cursorIndexOfDocumentSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "documentSubmitted");
          final int _cursorIndexOfReUploadDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "reUploadDoc");
          final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
          final List<KycDocuments> _result = new ArrayList<KycDocuments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KycDocuments _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            final String _tmpRuleType;
            _tmpRuleType = _cursor.getString(_cursorIndexOfRuleType);
            final List<DocumentData> _tmpDocuments;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDocuments);
            _tmpDocuments = __documentDataConverter.fromJson(_tmp);
            final boolean _tmpDocumentSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDocumentSubmitted);
            _tmpDocumentSubmitted = _tmp_1 != 0;
            final boolean _tmpReUploadDoc;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReUploadDoc);
            _tmpReUploadDoc = _tmp_2 != 0;
            final String _tmpRejectionReason;
            _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
            _item = new KycDocuments(_tmpId,_tmpRuleId,_tmpRuleType,_tmpDocuments,_tmpDocumentSubmitted,_tmpReUploadDoc,_tmpRejectionReason);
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

  /**
   * Blocking lookup of one media row by docId. Returns null when absent or when docId is null.
   */
  @Override
  public KycMedia getKycMediaForDoc(String docId) {
    final String _sql = "SELECT * FROM kyc_media WHERE docId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfKycType = CursorUtil.getColumnIndexOrThrow(_cursor, "kycType");
      final int _cursorIndexOfFrontMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMediaId");
      final int _cursorIndexOfBackMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "backMediaId");
      final KycMedia _result;
      if (_cursor.moveToFirst()) {
        final String _tmpDocId;
        _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        final String _tmpKycType;
        _tmpKycType = _cursor.getString(_cursorIndexOfKycType);
        final String _tmpFrontMediaId;
        _tmpFrontMediaId = _cursor.getString(_cursorIndexOfFrontMediaId);
        final String _tmpBackMediaId;
        _tmpBackMediaId = _cursor.getString(_cursorIndexOfBackMediaId);
        _result = new KycMedia(_tmpDocId,_tmpRuleId,_tmpKycType,_tmpFrontMediaId,_tmpBackMediaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every media row for a rule in the order SQLite yields them, or an empty list when none
   * match.
   */
  @Override
  public List<KycMedia> getKycMediaForRule(String ruleId) {
    final String _sql = "SELECT * FROM kyc_media WHERE ruleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfKycType = CursorUtil.getColumnIndexOrThrow(_cursor, "kycType");
      final int _cursorIndexOfFrontMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMediaId");
      final int _cursorIndexOfBackMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "backMediaId");
      final List<KycMedia> _result = new ArrayList<KycMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KycMedia _item;
        final String _tmpDocId;
        _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
        final String _tmpRuleId;
        _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
        final String _tmpKycType;
        _tmpKycType = _cursor.getString(_cursorIndexOfKycType);
        final String _tmpFrontMediaId;
        _tmpFrontMediaId = _cursor.getString(_cursorIndexOfFrontMediaId);
        final String _tmpBackMediaId;
        _tmpBackMediaId = _cursor.getString(_cursorIndexOfBackMediaId);
        _item = new KycMedia(_tmpDocId,_tmpRuleId,_tmpKycType,_tmpFrontMediaId,_tmpBackMediaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first row of kyc_rule and returns null when the table is empty. With no filter
   * or ORDER BY, the row returned among several is whichever the cursor yields first.
   */
  @Override
  public KycRule getKycRule() {
    final String _sql = "SELECT * FROM kyc_rule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKycRuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "kycRuleID");
      final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loanId");
      final int _cursorIndexOfKycRuleNum = CursorUtil.getColumnIndexOrThrow(_cursor, "kycRuleNum");
      final KycRule _result;
      if (_cursor.moveToFirst()) {
        final String _tmpKycRuleID;
        _tmpKycRuleID = _cursor.getString(_cursorIndexOfKycRuleID);
        final String _tmpLoanId;
        _tmpLoanId = _cursor.getString(_cursorIndexOfLoanId);
        final int _tmpKycRuleNum;
        _tmpKycRuleNum = _cursor.getInt(_cursorIndexOfKycRuleNum);
        _result = new KycRule(_tmpKycRuleID,_tmpLoanId,_tmpKycRuleNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Makes two passes over one cursor. The first pass collects each row's docId,
   * fillLoanKycDetailsIds then looks up all of them at once, and the second pass builds one
   * LoanKycMediaView per row. For example, rows with docIds A and B, where only A has a
   * loan_kyc_media row, give views of A with its loanKycDetailsID and of B with null.
   */
  @Override
  public List<LoanKycMediaView> getLoanKycMediaForRule(String ruleId) {
    final String _sql = "SELECT * FROM kyc_media WHERE ruleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfKycType = CursorUtil.getColumnIndexOrThrow(_cursor, "kycType");
      final int _cursorIndexOfFrontMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMediaId");
      final int _cursorIndexOfBackMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "backMediaId");
      // Duplicate docIds collapse to one key, so each id is looked up only once.
      final ArrayMap<String, String> _collectionDocID = new ArrayMap<String, String>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfDocId);
        _collectionDocID.put(_tmpKey, null);
      }
      // Rewinds to before the first row so the second loop starts again at row 0.
      _cursor.moveToPosition(-1);
      fillLoanKycDetailsIds(_collectionDocID);
      final List<LoanKycMediaView> _result = new ArrayList<LoanKycMediaView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoanKycMediaView _item;
        final KycMedia _tmpKycMedia;
        // A KycMedia is built unless all five columns are NULL. In that case the view holds a null
        // media but still gets its lookup value.
        if (!(_cursor.isNull(_cursorIndexOfDocId) && _cursor.isNull(_cursorIndexOfRuleId) && _cursor.isNull(_cursorIndexOfKycType) && _cursor.isNull(_cursorIndexOfFrontMediaId) && _cursor.isNull(_cursorIndexOfBackMediaId))) {
          final String _tmpDocId;
          _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
          final String _tmpRuleId;
          _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
          final String _tmpKycType;
          _tmpKycType = _cursor.getString(_cursorIndexOfKycType);
          final String _tmpFrontMediaId;
          _tmpFrontMediaId = _cursor.getString(_cursorIndexOfFrontMediaId);
          final String _tmpBackMediaId;
          _tmpBackMediaId = _cursor.getString(_cursorIndexOfBackMediaId);
          _tmpKycMedia = new KycMedia(_tmpDocId,_tmpRuleId,_tmpKycType,_tmpFrontMediaId,_tmpBackMediaId);
        } else {
          _tmpKycMedia = null;
        }
        final String _tmpLoanKycDetailsID;
        // A docId with no linked row, or a null docId, yields null here.
        _tmpLoanKycDetailsID = _collectionDocID.get(_cursor.getString(_cursorIndexOfDocId));
        _item = new LoanKycMediaView(_tmpKycMedia,_tmpLoanKycDetailsID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking insert-or-replace inside its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public void insertDocumentData(DocumentData document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentData.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the nullif insert, so a documents entity with id 0 is stored with a NULL id.
   */
  @Override
  public void insertKycDocuments(KycDocuments documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycDocuments.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert-or-replace of one media row, under the same rollback-on-throw transaction pattern as
   * the other blocking inserts.
   */
  @Override
  public void insertKycMedia(KycMedia media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert-or-replace of one rule row, under the same transaction pattern.
   */
  @Override
  public void insertKycRule(KycRule rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycRule.insert(rule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so on an exception none of it is kept. An empty
   * list writes nothing.
   */
  @Override
  public void insertKycRuleTypes(List<KycRuleType> ruleTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycRuleType.insert(ruleTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend insert-or-replace of one link row. true asks CoroutinesRoom to run it as a
   * transaction, and the callable also brackets the insert with begin and end calls.
   */
  @Override
  public Object insertLoanKycMedia(final LoanKycMedia loanKycMedia,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoanKycMedia.insert(loanKycMedia);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The ruleType is bound to the acquired statement before the transaction starts. A null ruleType
   * binds NULL and updates no rows.
   */
  @Override
  public Object resetRejectionReason(final String ruleType,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetRejectionReason.acquire();
        int _argIndex = 1;
        if (ruleType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ruleType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetRejectionReason.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking update matched by id. An entity whose id has no row changes nothing and raises no
   * error.
   */
  @Override
  public void updateKycDocuments(KycDocuments documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKycDocuments.handle(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update matched by docId. A null docId updates nothing, because the WHERE clause
   * compares against NULL.
   */
  @Override
  public void updateKycMediaDoc(KycMedia media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKycMedia.handle(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Placeholder 1 takes the reason and placeholder 2 takes the ruleType. This follows the order in
   * the SQL, not the order of this method's parameters.
   */
  @Override
  public Object updateRejectionReason(final String ruleType, final String rejectionReason,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before binding and released after endTransaction, following the same pattern as
        // the other shared statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRejectionReason.acquire();
        int _argIndex = 1;
        if (rejectionReason == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rejectionReason);
        }
        _argIndex = 2;
        if (ruleType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ruleType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRejectionReason.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default upsertKycDocuments inside one transaction, so its writes commit
   * together or roll back if it throws. DAO writes made inside it that open their own transaction
   * nest within this one and commit only at the outer endTransaction.
   */
  @Override
  public void upsertKycDocuments(KycDocuments documents) {
    __db.beginTransaction();
    try {
      KycDao.super.upsertKycDocuments(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the interface's default upsertKycMediaDocs in one transaction in the same way, so all
   * writes made for the payload commit or roll back together.
   */
  @Override
  public void upsertKycMediaDocs(KycMediaPayload payload) {
    __db.beginTransaction();
    try {
      KycDao.super.upsertKycMediaDocs(payload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
