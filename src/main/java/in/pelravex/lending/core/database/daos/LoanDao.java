package in.pelravex.lending.core.database.daos;

import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// loan applications cache
public interface LoanDao {

    /**
     * This is a blocking insert, unlike the suspending methods. Room rejects it on the main thread
     * unless that is allowed.
     */
    void insertLoanData(Loan loan);

    void delete(Loan loan);

    /**
     * Suspending insert of all the loans in one transaction.
     */
    Object insertAll(List<Loan> loans, Continuation<? super Unit> continuation);

    /**
     * Suspending read of every stored loan; an empty table gives an empty list.
     */
    Object getLoanData(Continuation<? super List<Loan>> continuation);
}
