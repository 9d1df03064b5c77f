/*
 * Fetches loan details by sending a LoanDetailRequest through the remote LoanDetailApi and turning
 * the resulting Retrofit Call into a DataResult<Message>. The constructor requires the local
 * source, the remote source and the preferences to be non-null but keeps only the remote one.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import in.pelravex.lending.core.api.DataResult;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.core.utils.ExtentionUtilsKt;
import in.pelravex.lending.preloan.network.LoanDetailRequest;
import kotlin.coroutines.Continuation;

public final class PreLoanRepository {
    private final LoanDetailApi remoteSource;

    public PreLoanRepository(LoanLocalSource loanLocalSource, LoanDetailApi loanDetailApi, LendingCorePref lendingCorePref) {
        Intrinsics.checkNotNullParameter(loanLocalSource, "local");
        Intrinsics.checkNotNullParameter(loanDetailApi, "remote");
        Intrinsics.checkNotNullParameter(lendingCorePref, "pref");
        this.remoteSource = loanDetailApi;
        Intrinsics.checkNotNullExpressionValue((Object) PreLoanRepository.class.getSimpleName(), "PreLoanRepository::class.java.simpleName");
    }

    /**
     * Has the Kotlin suspend calling shape: the continuation goes to ExtentionUtilsKt.getResult,
     * and the returned Object is whatever that call returns.
     */
    public Object fetchLoanDetail(LoanDetailRequest loanDetailRequest, Continuation<? super DataResult<Message>> continuation) {
        return ExtentionUtilsKt.getResult(this.remoteSource.fetchLoanDetail(loanDetailRequest), continuation);
    }
}
