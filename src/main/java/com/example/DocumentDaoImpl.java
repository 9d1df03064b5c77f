/*
 * Stores, deletes and reads rows of the document_data table through the RoomDatabase passed to the
 * constructor. The constructor builds two statement adapters, one for insert-or-replace and one
 * for delete by documentID. Each write method runs its adapter inside its own blocking
 * transaction. getDocumentData runs a plain SELECT and maps at most one row back into a
 * DocumentData, turning the stored 1/0 flags back into booleans. All three methods run
 * synchronously on the calling thread.
 */
package com.example;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.daos.DocumentDao;
import in.pelravex.lending.core.database.entities.DocumentData;

public final class DocumentDaoImpl implements DocumentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentData> __insertionAdapterOfDocumentData;

  private final EntityDeletionOrUpdateAdapter<DocumentData> __deletionAdapterOfDocumentData;

  public DocumentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four values in the order of the INSERT column list. With OR REPLACE, a row that
    // clashes on a key or unique column is replaced rather than causing an error.
    this.__insertionAdapterOfDocumentData = new EntityInsertionAdapter<DocumentData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `document_data` (`documentID`,`documentName`,`isMandatory`,`bothSides`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentData value) {
        if (value.getDocumentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentID());
        }
        if (value.getDocumentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentName());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0; for example, isMandatory
        // true binds 1 at index 3.
        final int _tmp = value.isMandatory() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.getBothSides() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfDocumentData = new EntityDeletionOrUpdateAdapter<DocumentData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `document_data` WHERE `documentID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentData value) {
        if (value.getDocumentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentID());
        }
      }
    };
  }

  @Override
  public void insertDocumentData(final DocumentData data) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DocumentData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE with only documentID bound, so the other fields of data play no
      // part in which row is removed.
      __deletionAdapterOfDocumentData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DocumentData getDocumentData() {
    final String _sql = "SELECT * FROM document_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "documentID");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "documentName");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfBothSides = CursorUtil.getColumnIndexOrThrow(_cursor, "bothSides");
      final DocumentData _result;
      // Only the first row is read and an empty table gives null. With several rows and no ORDER
      // BY, SQLite does not fix which row comes first.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentID;
        _tmpDocumentID = _cursor.getString(_cursorIndexOfDocumentID);
        final String _tmpDocumentName;
        _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
        final boolean _tmpIsMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMandatory);
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIsMandatory = _tmp != 0;
        final boolean _tmpBothSides;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBothSides);
        _tmpBothSides = _tmp_1 != 0;
        _result = new DocumentData(_tmpDocumentID,_tmpDocumentName,_tmpIsMandatory,_tmpBothSides);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query goes back only
      // once nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }
}
