package in.pelravex.lending.preloan.network;

import java.io.Serializable;

// The loan details sent to the pre-loan service (PreLoanApiService.addLoanDetails) and passed
// between the pre-loan screens as a navigation argument.
public class LoanDetailRequest implements Serializable {
}
