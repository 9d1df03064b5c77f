/*
 * Builds two adapters tied to the given RoomDatabase: an insert-or-replace adapter over
 * LoanOcrPayload for the ocr_result table and a delete adapter keyed on loanID. The insert
 * flattens the payload into eighteen columns: loanID, five pan_ columns and twelve address_
 * columns. The address_ columns are filled from an AddressOcrPayloadData held in the payload. Most
 * address fields pass through one OcrStringConverter before binding, while type and qr are bound
 * as plain strings.
 */
package com.example;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.AddressOcrPayloadData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OcrDaoImpl implements OcrDao {
  // One converter per DAO, shared by all ten converted address fields in bind.
  private final OcrStringConverter __ocrStringConverter = new OcrStringConverter();

  public OcrDaoImpl(RoomDatabase __db) {
    // The adapters are built but not kept.
    new EntityInsertionAdapter<LoanOcrPayload>(__db) {
      // The eighteen placeholders map in order to the column list, so bind index n fills the n-th
      // listed column. Adding a column means shifting every index after it.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ocr_result` (`loanID`,`pan_type`,`pan_name`,`pan_father`,`pan_dob`,`pan_panNo`,`address_type`,`address_name`,`address_father`,`address_mother`,`address_dob`,`address_yob`,`address_address`,`address_husband`,`address_qr`,`address_phone`,`address_pin`,`address_aadhaar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanOcrPayload value) {
        if (value.getLoanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoanId());
        }
        final PanData _tmpPanData = value.getPanData();
        // A non-null PAN payload is never bound; it ends in a NullPointerException.
        if (_tmpPanData != null) {
          _tmpPanData.getValue();
          throw null;
        }
        // With no PAN payload, the five pan_ columns at indexes 2 to 6 are stored as SQL NULL.
        stmt.bindNull(2);
        stmt.bindNull(3);
        stmt.bindNull(4);
        stmt.bindNull(5);
        stmt.bindNull(6);
        final AddressOcrPayloadData _tmpAddressData = value.getAddressData();
        // A present address payload fills indexes 7 to 18, one field each. A field whose converter
        // returns null becomes SQL NULL, so a row can mix filled and empty address columns.
        if (_tmpAddressData != null) {
          if (_tmpAddressData.getType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddressData.getType());
          }
          // Example: a null converter result for name binds NULL at index 8, while a non-null
          // string is stored as returned.
          final String _tmp = __ocrStringConverter.convertToString(_tmpAddressData.getName());
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp);
          }
          final String _tmp_1 = __ocrStringConverter.convertToString(_tmpAddressData.getFather());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          final String _tmp_2 = __ocrStringConverter.convertToString(_tmpAddressData.getMother());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_2);
          }
          final String _tmp_3 = __ocrStringConverter.convertToString(_tmpAddressData.getDob());
          if (_tmp_3 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3);
          }
          final String _tmp_4 = __ocrStringConverter.convertToString(_tmpAddressData.getYob());
          if (_tmp_4 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_4);
          }
          final String _tmp_5 = __ocrStringConverter.convertToString(_tmpAddressData.getAddress());
          if (_tmp_5 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_5);
          }
          final String _tmp_6 = __ocrStringConverter.convertToString(_tmpAddressData.getHusband());
          if (_tmp_6 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_6);
          }
          // qr is read as a plain string, so it skips the converter, as type does at index 7.
          if (_tmpAddressData.getQr() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAddressData.getQr());
          }
          final String _tmp_7 = __ocrStringConverter.convertToString(_tmpAddressData.getPhone());
          if (_tmp_7 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_7);
          }
          final String _tmp_8 = __ocrStringConverter.convertToString(_tmpAddressData.getPin());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
          final String _tmp_9 = __ocrStringConverter.convertToString(_tmpAddressData.getAadhaar());
          if (_tmp_9 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9);
          }
        } else {
          // An absent address payload binds NULL to all twelve address_ columns. Because OR
          // REPLACE swaps the whole row, a replaced row keeps none of its old address values.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<LoanOcrPayload>(__db) {
      // Only loanID is bound for the delete, so the other payload fields do not affect which row
      // is removed.
      @Override
      public String createQuery() {
        return "DELETE FROM `ocr_result` WHERE `loanID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanOcrPayload value) {
        if (value.getLoanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoanId());
        }
      }
    };
  }
}
