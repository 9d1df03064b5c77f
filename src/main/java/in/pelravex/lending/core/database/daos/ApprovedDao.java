package in.pelravex.lending.core.database.daos;

import androidx.lifecycle.LiveData;

import in.pelravex.lending.core.database.entities.ApprovedLoan;

import java.util.List;

// approved loan offer cache
public interface ApprovedDao {

    void insertAll(List<ApprovedLoan> approved);

    void insertLoan(List<ApprovedLoan> approved);

    /**
     * After the stored offer is deleted, observers of getLoanData receive null.
     */
    void delete(ApprovedLoan approved);

    /**
     * Observable stored offer; null while none is stored.
     */
    LiveData<ApprovedLoan> getLoanData();
}
