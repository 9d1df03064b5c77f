package com.example;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.ModuleState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards each call to the API service. Null requests are rejected here before any network call.
 */
public final class RemoteDataSourceImpl implements RemoteDataSource {
    private final OnBoardingApiService service;

    public RemoteDataSourceImpl(@NotNull OnBoardingApiService service) {
        etx.c(service, "service");
        this.service = service;
    }

    @NotNull
    @Override
    public gnn<BaseResponse<ModuleState>> fetchModuleState() {
        return this.service.fetchModuleState();
    }

    @NotNull
    @Override
    public gnn<BaseResponse<Message>> submitKyc(@NotNull ConsentRequest consentRequest) {
        etx.c(consentRequest, "request");
        return this.service.submitKyc(consentRequest);
    }

    @NotNull
    @Override
    public gnn<BaseResponse<Message>> submitPennyDrop(@NotNull DetailsRequest detailsRequest) {
        etx.c(detailsRequest, "request");
        return this.service.submitPennyDrop(detailsRequest);
    }

    @NotNull
    @Override
    public gnn<BaseResponse<Message>> submitLoanOffer(@NotNull BasicInfoRequest basicInfoRequest) {
        etx.c(basicInfoRequest, "request");
        return this.service.submitLoanOffer(basicInfoRequest);
    }

    @NotNull
    @Override
    public gnn<BaseResponse<Message>> submitEsign(@NotNull EmployeeRequest employeeRequest) {
        etx.c(employeeRequest, "request");
        return this.service.submitEsign(employeeRequest);
    }

    @Nullable
    @Override
    public Object fetchEnachStatus(@NotNull ere<? super gnn<BaseResponse<Message>>> continuation) {
        return this.service.fetchEnachStatus();
    }

    @NotNull
    @Override
    public gnn<BaseResponse<CompletionResponse>> fetchCompletion() {
        return this.service.fetchCompletion();
    }
}
