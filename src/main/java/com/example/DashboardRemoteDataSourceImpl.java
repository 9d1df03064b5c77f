/*
 * Forwards each remote call to the matching DashboardApiService method. It adds only null checks
 * and the request body for the first loan application. Nothing runs here; each method returns a
 * fresh Call for the caller to execute.
 */
package com.example;

import in.pelravex.lending.core.database.entities.UserDetails;
import in.pelravex.lending.core.database.entities.loan.Loan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.ModuleState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class DashboardRemoteDataSourceImpl implements DashboardRemoteDataSource {
  private final DashboardApiService apiService;

  public DashboardRemoteDataSourceImpl(DashboardApiService apiService) {
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    this.apiService = apiService;
  }

  @Override
  public Call<BaseResponse<List<Loan>>> getLoans() {
    return this.apiService.getUserLoans();
  }

  @Override
  public Call<BaseResponse<SingleLoanResponse>> getLoan(String loanId) {
    // A null id fails here, naming the parameter, before any request is built.
    Intrinsics.checkNotNullParameter(loanId, "loanId");
    return this.apiService.fetchSingleLoan(loanId);
  }

  @Override
  public Call<BaseResponse<Loan>> applyFirstLoan() {
    // The body always carries this fixed string as the lender id, serialized under the lenderID
    // key.
    return this.apiService.applyLoanFirst(new LendingIdRequest("LENDER_ID_PLACEHOLDER"));
  }

  @Override
  public Call<BaseResponse<UserDetails>> getUserData() {
    return this.apiService.getUserData();
  }

  @Override
  public Call<BaseResponse<ModuleState>> getModule() {
    return this.apiService.getModule();
  }
}
