package in.pelravex.lending.core.database.daos;

import androidx.lifecycle.LiveData;

import in.pelravex.lending.core.database.entities.RepayDetails;

import java.util.List;

// repayment schedule cache
public interface RepayDao {

    void insertDocumentData(List<RepayDetails> data);

    void delete(RepayDetails data);

    /**
     * This is observable, and Room emits the stored instalments again after each change to the
     * table.
     */
    LiveData<List<RepayDetails>> getDocumentData();
}
