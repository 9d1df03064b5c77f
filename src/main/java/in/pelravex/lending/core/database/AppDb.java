package in.pelravex.lending.core.database;

import androidx.room.RoomDatabase;

import com.example.EmiDao;
import com.example.OcrDao;

import in.pelravex.lending.core.database.daos.ApprovedDao;
import in.pelravex.lending.core.database.daos.BankDao;
import in.pelravex.lending.core.database.daos.DocumentDao;
import in.pelravex.lending.core.database.daos.KycDao;
import in.pelravex.lending.core.database.daos.LoanDao;
import in.pelravex.lending.core.database.daos.RepayDao;
import in.pelravex.lending.core.database.daos.UserDataDao;

/**
 * The lending module's Room database ("lending_app.db", schema version 19); Room builds it as
 * AppDb_Impl.
 */
public abstract class AppDb extends RoomDatabase {

    /**
     * Room generates every DAO getter in AppDb_Impl. Adding one for a new table means adding its
     * entities to the database and raising the schema version.
     */
    public abstract UserDataDao userDataDao();

    public abstract KycDao kycDao();

    public abstract DocumentDao documentDao();

    public abstract BankDao bankDao();

    public abstract LoanDao loanDao();

    public abstract ApprovedDao approvedDao();

    public abstract RepayDao repayDao();

    public abstract OcrDao ocrResultDao();

    public abstract EmiDao emiDetailsDao();
}
