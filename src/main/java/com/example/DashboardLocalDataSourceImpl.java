/*
 * Implements the dashboard local store by forwarding each call to the user-data DAO or the loan
 * DAO of the Room database passed in. User details are read as LiveData, so observers are notified
 * when the stored row changes. The suspending methods pass the caller's continuation straight to
 * the DAO.
 */
package com.example;

import androidx.lifecycle.LiveData;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.database.entities.UserDetails;
import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DashboardLocalDataSourceImpl implements DashboardLocalDataSource {
  private final AppDb appDb;

  public DashboardLocalDataSourceImpl(AppDb appDb) {
    Intrinsics.checkNotNullParameter(appDb, "appDb");
    this.appDb = appDb;
  }

  @Override
  public LiveData<UserDetails> getUserDetails2() {
    return this.appDb.userDataDao().getUserDetails();
  }

  @Override
  public void upsertUserDetails2(UserDetails userDetails) {
    Intrinsics.checkNotNullParameter(userDetails, "userDetails");
    this.appDb.userDataDao().upsertUserDetails(userDetails);
  }

  @Override
  public Object insertUserDetails2(UserDetails userDetail, Continuation<? super Unit> $completion) {
    Object result = this.appDb.userDataDao().insertUserDetails(userDetail, $completion);
    // If the DAO suspended, its marker is returned so the caller suspends too. Otherwise the DAO's
    // value is dropped and Unit is returned, which is what a Unit-returning suspend function must
    // produce.
    return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
  }

  @Override
  public void insertLoan(Loan loan) {
    Intrinsics.checkNotNullParameter(loan, "loan");
    this.appDb.loanDao().insertLoanData(loan);
  }

  @Override
  public Object getLoans(Continuation<? super List<Loan>> $completion) {
    // Returns the DAO's value unchanged, which is either the loan list or the suspended marker.
    return this.appDb.loanDao().getLoanData($completion);
  }

  @Override
  public Object insertLoans(List<Loan> loan, Continuation<? super Unit> $completion) {
    Object result = this.appDb.loanDao().insertAll(loan, $completion);
    // Uses the same suspend handling as insertUserDetails2.
    return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
  }
}
