/*
 * Builds two adapters bound to the given RoomDatabase: insert-or-replace and delete-by-id adapters
 * for the emi_details table over UserDetailsPayload. Before binding, two list fields of the
 * payload are turned into strings by converter objects held as fields.
 */
package com.example;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmiDaoImpl implements EmiDao {
  // The converters are created once per DAO instance and used inside the insert adapter's bind
  // method.
  private final EmiListConverter __emiListConverter = new EmiListConverter();

  private final ItemListConverter __itemListConverter = new ItemListConverter();

  public EmiDaoImpl(RoomDatabase __db) {
    // The adapters are built but not kept.
    new EntityInsertionAdapter<UserDetailsPayload>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `emi_details` (`id`,`amount`,`upcoming`,`emiList`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsPayload value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindDouble(2, value.getAmount());
        final String _tmp = __emiListConverter.convertToString(value.getUpcoming());
        // A converter result of null stores SQL NULL in that column, so an absent list and an
        // empty one may be stored differently depending on the converter.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __itemListConverter.convertToString(value.getEmiList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<UserDetailsPayload>(__db) {
      @Override
      public String createQuery() {
        // The delete matches rows on id alone, so the payload's other fields do not affect which
        // row is removed.
        return "DELETE FROM `emi_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsPayload value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }
}
