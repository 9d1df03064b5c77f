/*
 * Forwards each remote onboarding call one to one to the OnBoardingApiService, adding only null
 * checks on request bodies. Each method returns the service's Call unchanged, so no request is
 * sent until the caller executes or enqueues it. A Retrofit Call can run only once, so a retry
 * needs a new call from this class or clone().
 */
package com.example;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.ModuleState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class RemoteDataSourceImpl implements RemoteDataSource {
    /**
     * Set once in the constructor; every method delegates to it.
     */
    private final OnBoardingApiService service;

    public RemoteDataSourceImpl(@NotNull OnBoardingApiService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @NotNull
    @Override
    public Call<BaseResponse<ModuleState>> fetchModuleState() {
        return this.service.fetchModuleState();
    }

    @NotNull
    @Override
    public Call<BaseResponse<Message>> submitKyc(@NotNull ConsentRequest consentRequest) {
        // A null body throws a NullPointerException before any Call is created, and the message
        // names the argument "request".
        Intrinsics.checkNotNullParameter(consentRequest, "request");
        return this.service.submitKyc(consentRequest);
    }

    @NotNull
    @Override
    public Call<BaseResponse<Message>> submitPennyDrop(@NotNull DetailsRequest detailsRequest) {
        Intrinsics.checkNotNullParameter(detailsRequest, "request");
        return this.service.submitPennyDrop(detailsRequest);
    }

    @NotNull
    @Override
    public Call<BaseResponse<Message>> submitLoanOffer(@NotNull BasicInfoRequest basicInfoRequest) {
        Intrinsics.checkNotNullParameter(basicInfoRequest, "request");
        return this.service.submitLoanOffer(basicInfoRequest);
    }

    @NotNull
    @Override
    public Call<BaseResponse<Message>> submitEsign(@NotNull EmployeeRequest employeeRequest) {
        Intrinsics.checkNotNullParameter(employeeRequest, "request");
        return this.service.submitEsign(employeeRequest);
    }

    @NotNull
    @Override
    public Call<BaseResponse<Message>> fetchEnachStatus() {
        // Endpoints without a body need no check and pass straight through.
        return this.service.fetchEnachStatus();
    }

    @NotNull
    @Override
    public Call<BaseResponse<CompletionResponse>> fetchCompletion() {
        return this.service.fetchCompletion();
    }
}
