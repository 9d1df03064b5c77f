/*
 * Implements LoanDetailApi by handing each request straight to PreLoanApiService.addLoanDetails.
 */
package com.example;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.preloan.network.LoanDetailRequest;

public final class LoanDetailApiImpl implements LoanDetailApi {
    private final PreLoanApiService service;

    public LoanDetailApiImpl(PreLoanApiService preLoanApiService) {
        Intrinsics.checkNotNullParameter(preLoanApiService, "service");
        this.service = preLoanApiService;
    }

    @Override
    public Call<BaseResponse<Message>> fetchLoanDetail(LoanDetailRequest loanDetailRequest) {
        Intrinsics.checkNotNullParameter(loanDetailRequest, "request");
        // Only builds the Retrofit Call, after rejecting a null request. No network request
        // happens until the caller executes or enqueues it.
        return this.service.addLoanDetails(loanDetailRequest);
    }
}
