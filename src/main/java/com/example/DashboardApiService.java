/*
 * Declares the dashboard HTTP endpoints for Retrofit. Retrofit turns each annotated method into a
 * Call whose relative path is resolved against the base URL of the Retrofit instance given to
 * DashboardModule.provideApiService. A Call sends nothing until it is executed or enqueued, and
 * each response body is decoded into the BaseResponse wrapper.
 */
package com.example;

import in.pelravex.lending.core.database.entities.UserDetails;
import in.pelravex.lending.core.database.entities.loan.Loan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.ModuleState;

import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DashboardApiService {
  @POST("v1/loan/applyLoanFirst")
  Call<BaseResponse<Loan>> applyLoanFirst(@Body LendingIdRequest paramLendingIdRequest);

  @GET("v1/user/getUserData")
  Call<BaseResponse<UserDetails>> getUserData();

  @GET("v1/user/getModule?sdkVersion=1.2.362")
  Call<BaseResponse<ModuleState>> getModule();

  @GET("v1/loan/fetchUserLoan")
  Call<BaseResponse<List<Loan>>> getUserLoans();

  @GET("v1/loan/fetchSingleLoan")
  Call<BaseResponse<SingleLoanResponse>> fetchSingleLoan(@Query("loanApplicationID") String paramString);
}
