/*
 * Retrofit interface with one call that posts a LoanDetailRequest as the request body to the
 * loan-details endpoint and returns a Call for a BaseResponse holding a Message.
 */
package com.example;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.preloan.network.LoanDetailRequest;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.POST;

public interface PreLoanApiService {
   @POST("v1/loan/addLoanDetails")
   Call<BaseResponse<Message>> addLoanDetails(@Body LoanDetailRequest request);
}
