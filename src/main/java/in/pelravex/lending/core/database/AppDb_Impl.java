/*
 * Defines the SQLite schema for the app's loan, KYC, bank, user, repayment, OCR and EMI records,
 * and hands out the data-access objects that read and write it. createOpenHelper builds the helper
 * whose callback creates, drops, opens and validates the fifteen tables against the expected
 * layout. createInvalidationTracker registers the same table names so observers learn of changes,
 * and clearAllTables empties them all in one transaction. The DAO getters lazily create a single
 * instance each, passing this database so every DAO shares one connection, transaction state and
 * tracker. Adding a table means touching create, drop, validate, tracker and clear together.
 */
package in.pelravex.lending.core.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.ApprovedLoanDaoImpl;
import com.example.BankDaoImpl;
import com.example.DocumentDaoImpl;
import com.example.EmiDao;
import com.example.EmiDaoImpl;
import com.example.KycDaoImpl;
import com.example.LoanDaoImpl;
import com.example.OcrDao;
import com.example.OcrDaoImpl;
import com.example.RepayDaoImpl;
import com.example.UserDataDaoImpl;

import in.pelravex.lending.core.database.daos.ApprovedDao;
import in.pelravex.lending.core.database.daos.BankDao;
import in.pelravex.lending.core.database.daos.DocumentDao;
import in.pelravex.lending.core.database.daos.KycDao;
import in.pelravex.lending.core.database.daos.LoanDao;
import in.pelravex.lending.core.database.daos.RepayDao;
import in.pelravex.lending.core.database.daos.UserDataDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class: every table name appears in five places here (create, drop, validate,
 * tracker, clear), and those lists must stay in step or a table will be created but never cleared,
 * or observed but never validated.
 */
@SuppressWarnings("unchecked")
public final class AppDb_Impl extends AppDb {
  /**
   * Each DAO field starts null and is filled at most once by its getter; volatile makes a DAO
   * built under the lock visible to threads that later take the unlocked fast path.
   */
  private volatile UserDataDao _userDataDao;

  private volatile KycDao _kycDao;

  private volatile DocumentDao _documentDao;

  private volatile BankDao _bankDao;

  private volatile LoanDao _loanDao;

  /**
   * Holds the instance built as ApprovedLoanDaoImpl and returned through approvedDao().
   */
  private volatile ApprovedDao _approvedDao;

  private volatile RepayDao _repayDao;

  /**
   * Filled by ocrResultDao() with an OcrDaoImpl; the field name follows the getter rather than the
   * type.
   */
  private volatile OcrDao _ocrResultDao;

  /**
   * Filled by emiDetailsDao() with an EmiDaoImpl.
   */
  private volatile EmiDao _emiDetailsDao;

  /**
   * Builds the open helper that the base class uses for every connection; the callback inside only
   * runs when a database is first actually opened, not when this method returns.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 19 given to the delegate is the schema version; if a stored database has a different
    // version, RoomOpenHelper migrates it or, when allowed, drops and recreates it through
    // dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs on a fresh database file, creating every table and index and then stamping
      // room_master_table so later opens can confirm the file matches this schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`userID` TEXT NOT NULL, `email` TEXT NOT NULL, `mobile` TEXT NOT NULL, `name` TEXT NOT NULL, `sourceEntityID` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`userID`))");
        // kyc_rule.loanId must name an existing loan row while foreign keys are on; deleting that
        // loan deletes its rules, and since kyc_rule_type cascades from kyc_rule, one loan delete
        // removes both levels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_rule` (`kycRuleID` TEXT NOT NULL, `loanId` TEXT NOT NULL, `kycRuleNum` INTEGER NOT NULL, PRIMARY KEY(`kycRuleID`), FOREIGN KEY(`loanId`) REFERENCES `loan`(`loanApplicationID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // id is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when a row is inserted
        // without one; ruleId is only indexed, not a foreign key, so no cascade reaches these
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruleId` TEXT NOT NULL, `ruleType` TEXT NOT NULL, `documents` TEXT NOT NULL, `documentSubmitted` INTEGER NOT NULL, `reUploadDoc` INTEGER NOT NULL, `rejectionReason` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_kyc_documents_ruleId` ON `kyc_documents` (`ruleId`)");
        // type alone is the primary key, so at most one row can exist per type value no matter
        // which ruleId it points at; inserting the same type for a second rule conflicts with the
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_rule_type` (`type` TEXT NOT NULL, `documentCount` INTEGER NOT NULL, `ruleId` TEXT NOT NULL, `hasBothSides` INTEGER NOT NULL, PRIMARY KEY(`type`), FOREIGN KEY(`ruleId`) REFERENCES `kyc_rule`(`kycRuleID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_data` (`documentID` TEXT NOT NULL, `documentName` TEXT NOT NULL, `isMandatory` INTEGER NOT NULL, `bothSides` INTEGER NOT NULL, PRIMARY KEY(`documentID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_media` (`docId` TEXT NOT NULL, `ruleId` TEXT NOT NULL, `kycType` TEXT NOT NULL, `frontMediaId` TEXT, `backMediaId` TEXT, PRIMARY KEY(`docId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_bank_details` (`userBankDetailsID` TEXT NOT NULL, `bankID` TEXT NOT NULL, `accountHolderName` TEXT NOT NULL, `bankName` TEXT NOT NULL, `status` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `ifscCode` TEXT NOT NULL, PRIMARY KEY(`userBankDetailsID`))");
        // Non-unique index on bankID; the matching Index in onValidateSchema must keep this exact
        // name or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_bank_details_bankID` ON `user_bank_details` (`bankID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_data` (`bankID` TEXT NOT NULL, `bankIcon` TEXT NOT NULL, `bankName` TEXT NOT NULL, PRIMARY KEY(`bankID`))");
        // loan is the parent table for kyc_rule; its loanApplicationID is the column that
        // kyc_rule.loanId references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan` (`loanApplicationID` TEXT NOT NULL, `kycStatus` INTEGER NOT NULL, `loanApplicationNum` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`loanApplicationID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `approved_loan` (`id` TEXT NOT NULL, `amount` INTEGER NOT NULL, `interest` REAL NOT NULL, `tenure` INTEGER NOT NULL, `processing_fee` INTEGER NOT NULL, `gst` INTEGER NOT NULL, `emi_details` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`userID` TEXT NOT NULL, `email` TEXT NOT NULL, `mobile` TEXT NOT NULL, `name` TEXT NOT NULL, `currentAddress` TEXT, `dob` TEXT NOT NULL, `gender` INTEGER NOT NULL, `maritalStatus` INTEGER, `pincode` TEXT NOT NULL, `salary` REAL, `workExperience` TEXT, `experianScore` INTEGER NOT NULL, PRIMARY KEY(`userID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan_kyc_media` (`docID` TEXT NOT NULL, `loanKycDetailsID` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`docID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repay_details` (`loanPaymentID` TEXT NOT NULL, `amount` REAL, `dueDate` TEXT, `status` INTEGER, `lateCharge` REAL, `installmentNum` INTEGER, PRIMARY KEY(`loanPaymentID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ocr_result` (`loanID` TEXT NOT NULL, `pan_type` TEXT, `pan_name` TEXT, `pan_father` TEXT, `pan_dob` TEXT, `pan_panNo` TEXT, `address_type` TEXT, `address_name` TEXT, `address_father` TEXT, `address_mother` TEXT, `address_dob` TEXT, `address_yob` TEXT, `address_address` TEXT, `address_husband` TEXT, `address_qr` TEXT, `address_phone` TEXT, `address_pin` TEXT, `address_aadhaar` TEXT, PRIMARY KEY(`loanID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emi_details` (`id` TEXT NOT NULL, `amount` REAL NOT NULL, `upcoming` TEXT, `emiList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is keyed by the fixed id 42, so INSERT OR REPLACE always overwrites
        // the one stored identity row instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string equals the first string passed to RoomOpenHelper after the
        // delegate; if the two differ, the stored file is judged not to match this schema on the
        // next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3429cc5be54227cc95c0b622b78e1cf')");
      }

      // Used for destructive migration: removes every table listed in createAllTables, then tells
      // registered callbacks so they can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_rule`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_documents`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_rule_type`");
        _db.execSQL("DROP TABLE IF EXISTS `document_data`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_media`");
        _db.execSQL("DROP TABLE IF EXISTS `user_bank_details`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_data`");
        _db.execSQL("DROP TABLE IF EXISTS `loan`");
        _db.execSQL("DROP TABLE IF EXISTS `approved_loan`");
        _db.execSQL("DROP TABLE IF EXISTS `user_details`");
        _db.execSQL("DROP TABLE IF EXISTS `loan_kyc_media`");
        _db.execSQL("DROP TABLE IF EXISTS `repay_details`");
        _db.execSQL("DROP TABLE IF EXISTS `ocr_result`");
        _db.execSQL("DROP TABLE IF EXISTS `emi_details`");
        // mCallbacks comes from the base class and may be null when no callbacks were registered,
        // so each loop here is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are created on a new file; only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration, before the database is handed to callers.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class first so that later steps and callbacks work
        // against it.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection unless asked, so without this
        // the ON DELETE CASCADE rules on kyc_rule and kyc_rule_type would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking state on this connection so the tracker from
        // createInvalidationTracker can see writes to the listed tables; it must follow the
        // assignment above and precede user callbacks.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, the FTS sync triggers kept by the library are dropped so they
      // can be recreated afterwards; none of the tables created here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, so this is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the layout this class expects and stops at the first
      // difference, so with two broken tables only the earlier one in this order is reported. A
      // true result with null message means every table matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 6 matches the six columns of user_data; Column arguments are name, declared
        // type, not-null flag, primary-key position (1 for the first key column, 0 when not part
        // of the key), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(6);
        _columnsUserData.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("sourceEntityID", new TableInfo.Column("sourceEntityID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        // TableInfo.read inspects the live table; a table missing from the file yields info that
        // will not equal the expected one, so a missing table fails validation too.
        final TableInfo _existingUserData = TableInfo.read(_db, "user_data");
        if (!_infoUserData.equals(_existingUserData)) {
          // The message names the table and entity class and prints both layouts, so a failed open
          // shows the exact column, key or index that differs.
          return new RoomOpenHelper.ValidationResult(false, "user_data(in.pelravex.lending.core.database.entities.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        final HashMap<String, TableInfo.Column> _columnsKycRule = new HashMap<String, TableInfo.Column>(3);
        _columnsKycRule.put("kycRuleID", new TableInfo.Column("kycRuleID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycRule.put("loanId", new TableInfo.Column("loanId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycRule.put("kycRuleNum", new TableInfo.Column("kycRuleNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycRule = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns, referenced columns, matching the CASCADE and NO ACTION in the CREATE statement
        // for kyc_rule.
        _foreignKeysKycRule.add(new TableInfo.ForeignKey("loan", "CASCADE", "NO ACTION", Arrays.asList("loanId"), Arrays.asList("loanApplicationID")));
        final HashSet<TableInfo.Index> _indicesKycRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKycRule = new TableInfo("kyc_rule", _columnsKycRule, _foreignKeysKycRule, _indicesKycRule);
        final TableInfo _existingKycRule = TableInfo.read(_db, "kyc_rule");
        if (!_infoKycRule.equals(_existingKycRule)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_rule(in.pelravex.lending.core.database.entities.KycRule).\n"
                  + " Expected:\n" + _infoKycRule + "\n"
                  + " Found:\n" + _existingKycRule);
        }
        final HashMap<String, TableInfo.Column> _columnsKycDocuments = new HashMap<String, TableInfo.Column>(7);
        // id is INTEGER with key position 1, matching the AUTOINCREMENT primary key declared in
        // createAllTables.
        _columnsKycDocuments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycDocuments.put("ruleId", new TableInfo.Column("ruleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycDocuments.put("ruleType", new TableInfo.Column("ruleType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycDocuments.put("documents", new TableInfo.Column("documents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycDocuments.put("documentSubmitted", new TableInfo.Column("documentSubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycDocuments.put("reUploadDoc", new TableInfo.Column("reUploadDoc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rejectionReason has no NOT NULL in its CREATE statement, so its not-null flag is false;
        // the flags must mirror each column's NOT NULL or equals fails.
        _columnsKycDocuments.put("rejectionReason", new TableInfo.Column("rejectionReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycDocuments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKycDocuments = new HashSet<TableInfo.Index>(1);
        // The second argument false marks the index as non-unique; if the file lacked
        // index_kyc_documents_ruleId, validation would fail naming KycDocuments.
        _indicesKycDocuments.add(new TableInfo.Index("index_kyc_documents_ruleId", false, Arrays.asList("ruleId")));
        final TableInfo _infoKycDocuments = new TableInfo("kyc_documents", _columnsKycDocuments, _foreignKeysKycDocuments, _indicesKycDocuments);
        final TableInfo _existingKycDocuments = TableInfo.read(_db, "kyc_documents");
        if (!_infoKycDocuments.equals(_existingKycDocuments)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_documents(in.pelravex.lending.core.database.entities.KycDocuments).\n"
                  + " Expected:\n" + _infoKycDocuments + "\n"
                  + " Found:\n" + _existingKycDocuments);
        }
        final HashMap<String, TableInfo.Column> _columnsKycRuleType = new HashMap<String, TableInfo.Column>(4);
        _columnsKycRuleType.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycRuleType.put("documentCount", new TableInfo.Column("documentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycRuleType.put("ruleId", new TableInfo.Column("ruleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycRuleType.put("hasBothSides", new TableInfo.Column("hasBothSides", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycRuleType = new HashSet<TableInfo.ForeignKey>(1);
        // kyc_rule_type must carry the same cascade-on-delete key to kyc_rule that createAllTables
        // declared.
        _foreignKeysKycRuleType.add(new TableInfo.ForeignKey("kyc_rule", "CASCADE", "NO ACTION", Arrays.asList("ruleId"), Arrays.asList("kycRuleID")));
        final HashSet<TableInfo.Index> _indicesKycRuleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKycRuleType = new TableInfo("kyc_rule_type", _columnsKycRuleType, _foreignKeysKycRuleType, _indicesKycRuleType);
        final TableInfo _existingKycRuleType = TableInfo.read(_db, "kyc_rule_type");
        if (!_infoKycRuleType.equals(_existingKycRuleType)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_rule_type(in.pelravex.lending.core.database.entities.KycRuleType).\n"
                  + " Expected:\n" + _infoKycRuleType + "\n"
                  + " Found:\n" + _existingKycRuleType);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentData = new HashMap<String, TableInfo.Column>(4);
        _columnsDocumentData.put("documentID", new TableInfo.Column("documentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentData.put("documentName", new TableInfo.Column("documentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentData.put("isMandatory", new TableInfo.Column("isMandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentData.put("bothSides", new TableInfo.Column("bothSides", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentData = new TableInfo("document_data", _columnsDocumentData, _foreignKeysDocumentData, _indicesDocumentData);
        final TableInfo _existingDocumentData = TableInfo.read(_db, "document_data");
        if (!_infoDocumentData.equals(_existingDocumentData)) {
          return new RoomOpenHelper.ValidationResult(false, "document_data(in.pelravex.lending.core.database.entities.DocumentData).\n"
                  + " Expected:\n" + _infoDocumentData + "\n"
                  + " Found:\n" + _existingDocumentData);
        }
        final HashMap<String, TableInfo.Column> _columnsKycMedia = new HashMap<String, TableInfo.Column>(5);
        // docId is the only primary key column, so each document id has one kyc_media row; both
        // media id columns may be null.
        _columnsKycMedia.put("docId", new TableInfo.Column("docId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMedia.put("ruleId", new TableInfo.Column("ruleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMedia.put("kycType", new TableInfo.Column("kycType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMedia.put("frontMediaId", new TableInfo.Column("frontMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMedia.put("backMediaId", new TableInfo.Column("backMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKycMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKycMedia = new TableInfo("kyc_media", _columnsKycMedia, _foreignKeysKycMedia, _indicesKycMedia);
        final TableInfo _existingKycMedia = TableInfo.read(_db, "kyc_media");
        if (!_infoKycMedia.equals(_existingKycMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_media(in.pelravex.lending.core.database.entities.KycMedia).\n"
                  + " Expected:\n" + _infoKycMedia + "\n"
                  + " Found:\n" + _existingKycMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsUserBankDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsUserBankDetails.put("userBankDetailsID", new TableInfo.Column("userBankDetailsID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankDetails.put("bankID", new TableInfo.Column("bankID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankDetails.put("accountHolderName", new TableInfo.Column("accountHolderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankDetails.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankDetails.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankDetails.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBankDetails.put("ifscCode", new TableInfo.Column("ifscCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBankDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBankDetails = new HashSet<TableInfo.Index>(1);
        // Expected index name and column must match the CREATE INDEX statement for
        // user_bank_details exactly.
        _indicesUserBankDetails.add(new TableInfo.Index("index_user_bank_details_bankID", false, Arrays.asList("bankID")));
        final TableInfo _infoUserBankDetails = new TableInfo("user_bank_details", _columnsUserBankDetails, _foreignKeysUserBankDetails, _indicesUserBankDetails);
        final TableInfo _existingUserBankDetails = TableInfo.read(_db, "user_bank_details");
        if (!_infoUserBankDetails.equals(_existingUserBankDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bank_details(in.pelravex.lending.core.database.entities.UserBankDetails).\n"
                  + " Expected:\n" + _infoUserBankDetails + "\n"
                  + " Found:\n" + _existingUserBankDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsBankData = new HashMap<String, TableInfo.Column>(3);
        _columnsBankData.put("bankID", new TableInfo.Column("bankID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankData.put("bankIcon", new TableInfo.Column("bankIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankData.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankData = new TableInfo("bank_data", _columnsBankData, _foreignKeysBankData, _indicesBankData);
        final TableInfo _existingBankData = TableInfo.read(_db, "bank_data");
        if (!_infoBankData.equals(_existingBankData)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_data(in.pelravex.lending.core.database.entities.BankData).\n"
                  + " Expected:\n" + _infoBankData + "\n"
                  + " Found:\n" + _existingBankData);
        }
        final HashMap<String, TableInfo.Column> _columnsLoan = new HashMap<String, TableInfo.Column>(4);
        // loan has no foreign keys of its own; it is only referenced by kyc_rule.
        _columnsLoan.put("loanApplicationID", new TableInfo.Column("loanApplicationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoan.put("kycStatus", new TableInfo.Column("kycStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoan.put("loanApplicationNum", new TableInfo.Column("loanApplicationNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoan.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoan = new TableInfo("loan", _columnsLoan, _foreignKeysLoan, _indicesLoan);
        final TableInfo _existingLoan = TableInfo.read(_db, "loan");
        if (!_infoLoan.equals(_existingLoan)) {
          return new RoomOpenHelper.ValidationResult(false, "loan(in.pelravex.lending.core.database.entities.loan.Loan).\n"
                  + " Expected:\n" + _infoLoan + "\n"
                  + " Found:\n" + _existingLoan);
        }
        final HashMap<String, TableInfo.Column> _columnsApprovedLoan = new HashMap<String, TableInfo.Column>(7);
        _columnsApprovedLoan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // interest is REAL while amount, tenure, processing_fee and gst are INTEGER, mirroring the
        // types in the CREATE statement.
        _columnsApprovedLoan.put("interest", new TableInfo.Column("interest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("tenure", new TableInfo.Column("tenure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("processing_fee", new TableInfo.Column("processing_fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("gst", new TableInfo.Column("gst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("emi_details", new TableInfo.Column("emi_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovedLoan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovedLoan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovedLoan = new TableInfo("approved_loan", _columnsApprovedLoan, _foreignKeysApprovedLoan, _indicesApprovedLoan);
        final TableInfo _existingApprovedLoan = TableInfo.read(_db, "approved_loan");
        if (!_infoApprovedLoan.equals(_existingApprovedLoan)) {
          return new RoomOpenHelper.ValidationResult(false, "approved_loan(in.pelravex.lending.core.database.entities.ApprovedLoan).\n"
                  + " Expected:\n" + _infoApprovedLoan + "\n"
                  + " Found:\n" + _existingApprovedLoan);
        }
        // Capacity 12 for the twelve user_details columns; currentAddress, maritalStatus, salary
        // and workExperience are nullable, the rest are not.
        final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(12);
        _columnsUserDetails.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("currentAddress", new TableInfo.Column("currentAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("maritalStatus", new TableInfo.Column("maritalStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("pincode", new TableInfo.Column("pincode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("salary", new TableInfo.Column("salary", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("workExperience", new TableInfo.Column("workExperience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("experianScore", new TableInfo.Column("experianScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDetails = new TableInfo("user_details", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
        final TableInfo _existingUserDetails = TableInfo.read(_db, "user_details");
        if (!_infoUserDetails.equals(_existingUserDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "user_details(in.pelravex.lending.core.database.entities.UserDetails).\n"
                  + " Expected:\n" + _infoUserDetails + "\n"
                  + " Found:\n" + _existingUserDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsLoanKycMedia = new HashMap<String, TableInfo.Column>(3);
        // docID is the single primary key column of loan_kyc_media.
        _columnsLoanKycMedia.put("docID", new TableInfo.Column("docID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanKycMedia.put("loanKycDetailsID", new TableInfo.Column("loanKycDetailsID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanKycMedia.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanKycMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanKycMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanKycMedia = new TableInfo("loan_kyc_media", _columnsLoanKycMedia, _foreignKeysLoanKycMedia, _indicesLoanKycMedia);
        final TableInfo _existingLoanKycMedia = TableInfo.read(_db, "loan_kyc_media");
        if (!_infoLoanKycMedia.equals(_existingLoanKycMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_kyc_media(in.pelravex.lending.core.database.entities.LoanKycMedia).\n"
                  + " Expected:\n" + _infoLoanKycMedia + "\n"
                  + " Found:\n" + _existingLoanKycMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsRepayDetails = new HashMap<String, TableInfo.Column>(6);
        // Apart from the key loanPaymentID, every repay_details column is nullable.
        _columnsRepayDetails.put("loanPaymentID", new TableInfo.Column("loanPaymentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("lateCharge", new TableInfo.Column("lateCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("installmentNum", new TableInfo.Column("installmentNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepayDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepayDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepayDetails = new TableInfo("repay_details", _columnsRepayDetails, _foreignKeysRepayDetails, _indicesRepayDetails);
        final TableInfo _existingRepayDetails = TableInfo.read(_db, "repay_details");
        if (!_infoRepayDetails.equals(_existingRepayDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "repay_details(in.pelravex.lending.core.database.entities.RepayDetails).\n"
                  + " Expected:\n" + _infoRepayDetails + "\n"
                  + " Found:\n" + _existingRepayDetails);
        }
        // Eighteen columns: the loanID key plus nullable text columns grouped under pan_ and
        // address_ prefixes, all of which must match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOcrResult = new HashMap<String, TableInfo.Column>(18);
        _columnsOcrResult.put("loanID", new TableInfo.Column("loanID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("pan_type", new TableInfo.Column("pan_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("pan_name", new TableInfo.Column("pan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("pan_father", new TableInfo.Column("pan_father", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("pan_dob", new TableInfo.Column("pan_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("pan_panNo", new TableInfo.Column("pan_panNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_type", new TableInfo.Column("address_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_name", new TableInfo.Column("address_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_father", new TableInfo.Column("address_father", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_mother", new TableInfo.Column("address_mother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_dob", new TableInfo.Column("address_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_yob", new TableInfo.Column("address_yob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_address", new TableInfo.Column("address_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_husband", new TableInfo.Column("address_husband", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_qr", new TableInfo.Column("address_qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_phone", new TableInfo.Column("address_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_pin", new TableInfo.Column("address_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOcrResult.put("address_aadhaar", new TableInfo.Column("address_aadhaar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOcrResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOcrResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOcrResult = new TableInfo("ocr_result", _columnsOcrResult, _foreignKeysOcrResult, _indicesOcrResult);
        final TableInfo _existingOcrResult = TableInfo.read(_db, "ocr_result");
        if (!_infoOcrResult.equals(_existingOcrResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ocr_result(in.pelravex.lending.core.database.entities.OcrResult).\n"
                  + " Expected:\n" + _infoOcrResult + "\n"
                  + " Found:\n" + _existingOcrResult);
        }
        // amount and emiList are required, upcoming may be null.
        final HashMap<String, TableInfo.Column> _columnsEmiDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsEmiDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmiDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmiDetails.put("upcoming", new TableInfo.Column("upcoming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmiDetails.put("emiList", new TableInfo.Column("emiList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmiDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmiDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmiDetails = new TableInfo("emi_details", _columnsEmiDetails, _foreignKeysEmiDetails, _indicesEmiDetails);
        final TableInfo _existingEmiDetails = TableInfo.read(_db, "emi_details");
        if (!_infoEmiDetails.equals(_existingEmiDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "emi_details(in.pelravex.lending.core.database.entities.EmiDetails).\n"
                  + " Expected:\n" + _infoEmiDetails + "\n"
                  + " Found:\n" + _existingEmiDetails);
        }
        // Reached only when all fifteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3429cc5be54227cc95c0b622b78e1cf", "606bd961e4acd2b6baa6dcb51533c5ab");
    // The helper configuration uses the database name and context from the caller's configuration,
    // with the callback above handling create, open and migrate events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the actual helper; this class relies only on it
    // invoking the callback it was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can be notified about; a table left out here would
   * change silently to observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The fifteen names follow the same order as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_data","kyc_rule","kyc_documents","kyc_rule_type","document_data","kyc_media","user_bank_details","bank_data","loan","approved_loan","user_details","loan_kyc_media","repay_details","ocr_result","emi_details");
  }

  /**
   * Empties every table while keeping the schema and the identity row in room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting all rows, checkpointing and vacuuming can
    // take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used only from API level 21 up; older levels switch enforcement
    // off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Inside the transaction, deferring key checks to commit lets the tables be deleted in
        // this fixed order (for example kyc_rule before loan) without a check failing midway.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // All deletes run in one transaction, so either every table is emptied or, if a statement
      // throws, none are.
      _db.execSQL("DELETE FROM `user_data`");
      _db.execSQL("DELETE FROM `kyc_rule`");
      _db.execSQL("DELETE FROM `kyc_documents`");
      _db.execSQL("DELETE FROM `kyc_rule_type`");
      _db.execSQL("DELETE FROM `document_data`");
      _db.execSQL("DELETE FROM `kyc_media`");
      _db.execSQL("DELETE FROM `user_bank_details`");
      _db.execSQL("DELETE FROM `bank_data`");
      _db.execSQL("DELETE FROM `loan`");
      _db.execSQL("DELETE FROM `approved_loan`");
      _db.execSQL("DELETE FROM `user_details`");
      _db.execSQL("DELETE FROM `loan_kyc_media`");
      _db.execSQL("DELETE FROM `repay_details`");
      _db.execSQL("DELETE FROM `ocr_result`");
      _db.execSQL("DELETE FROM `emi_details`");
      // Marks the transaction to commit; if any delete threw, this is skipped and endTransaction
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded, committing or rolling back.
      super.endTransaction();
      // Restores enforcement on older levels, matching the earlier switch-off.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves write-ahead log content into the main file so the VACUUM below can
      // shrink it; the cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller still holds one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
   * second check under the lock keeps two racing threads from building two instances. All getters
   * lock on this same object.
   */
  @Override
  public KycDao kycDao() {
    if (_kycDao != null) {
      return _kycDao;
    } else {
      synchronized(this) {
        if(_kycDao == null) {
          _kycDao = new KycDaoImpl(this);
        }
        return _kycDao;
      }
    }
  }

  @Override
  public DocumentDao documentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDaoImpl(this);
        }
        return _documentDao;
      }
    }
  }

  @Override
  public BankDao bankDao() {
    if (_bankDao != null) {
      return _bankDao;
    } else {
      synchronized(this) {
        if(_bankDao == null) {
          _bankDao = new BankDaoImpl(this);
        }
        return _bankDao;
      }
    }
  }

  @Override
  public LoanDao loanDao() {
    if (_loanDao != null) {
      return _loanDao;
    } else {
      synchronized(this) {
        if(_loanDao == null) {
          _loanDao = new LoanDaoImpl(this);
        }
        return _loanDao;
      }
    }
  }

  /**
   * The object returned is an ApprovedLoanDaoImpl, stored in and reused from _approvedDao.
   */
  @Override
  public ApprovedDao approvedDao() {
    if (_approvedDao != null) {
      return _approvedDao;
    } else {
      synchronized(this) {
        if(_approvedDao == null) {
          _approvedDao = new ApprovedLoanDaoImpl(this);
        }
        return _approvedDao;
      }
    }
  }

  @Override
  public UserDataDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDataDaoImpl(this);
        }
        return _userDataDao;
      }
    }
  }

  /**
   * Returns the shared EmiDaoImpl, created on first call under the same lock as the other getters.
   */
  @Override
  public EmiDao emiDetailsDao() {
    if (_emiDetailsDao != null) {
      return _emiDetailsDao;
    } else {
      synchronized(this) {
        if(_emiDetailsDao == null) {
          _emiDetailsDao = new EmiDaoImpl(this);
        }
        return _emiDetailsDao;
      }
    }
  }

  @Override
  public RepayDao repayDao() {
    if (_repayDao != null) {
      return _repayDao;
    } else {
      synchronized(this) {
        if(_repayDao == null) {
          _repayDao = new RepayDaoImpl(this);
        }
        return _repayDao;
      }
    }
  }

  /**
   * Returns the shared OcrDaoImpl; once set, later calls take the unlocked path.
   */
  @Override
  public OcrDao ocrResultDao() {
    if (_ocrResultDao != null) {
      return _ocrResultDao;
    } else {
      synchronized(this) {
        if(_ocrResultDao == null) {
          _ocrResultDao = new OcrDaoImpl(this);
        }
        return _ocrResultDao;
      }
    }
  }
}
