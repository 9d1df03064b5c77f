/*
 * Exposes the dashboard's server calls to the repository as Retrofit Calls that have not yet run,
 * so the caller decides when and on which thread to execute them. getLoan takes the loan
 * application id.
 */
package com.example;

import in.pelravex.lending.core.database.entities.UserDetails;
import in.pelravex.lending.core.database.entities.loan.Loan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.ModuleState;

import java.util.List;
import retrofit2.Call;

public interface DashboardRemoteDataSource {
  Call<BaseResponse<List<Loan>>> getLoans();

  Call<BaseResponse<Loan>> applyFirstLoan();

  Call<BaseResponse<SingleLoanResponse>> getLoan(String paramString);

  Call<BaseResponse<UserDetails>> getUserData();

  Call<BaseResponse<ModuleState>> getModule();
}
