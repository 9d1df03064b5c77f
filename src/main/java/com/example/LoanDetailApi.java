/*
 * Remote source contract for loan details: one method turns a LoanDetailRequest into a Retrofit
 * Call yielding a BaseResponse that wraps a Message.
 */
package com.example;

import retrofit2.Call;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.preloan.network.LoanDetailRequest;

public interface LoanDetailApi {
    Call<BaseResponse<Message>> fetchLoanDetail(LoanDetailRequest loanDetailRequest);
}
