/*
 * Defines the on-device store for user details and loans that the dashboard repository uses.
 * Methods taking a Continuation are suspending calls as seen from Java. They either return their
 * result directly, or return the coroutine-suspended marker and resume the continuation later.
 */
package com.example;

import androidx.lifecycle.LiveData;

import in.pelravex.lending.core.database.entities.UserDetails;
import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DashboardLocalDataSource {
  LiveData<UserDetails> getUserDetails2();

  void upsertUserDetails2(UserDetails paramUserDetails);

  Object insertUserDetails2(UserDetails paramUserDetails, Continuation<? super Unit> paramContinuation);

  void insertLoan(Loan paramLoan);

  Object getLoans(Continuation<? super List<Loan>> paramContinuation);

  Object insertLoans(List<Loan> paramList, Continuation<? super Unit> paramContinuation);
}
