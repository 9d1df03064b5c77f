package com.example;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.ModuleState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The network calls of onboarding. Each method returns the service's result without handling it.
 */
public interface RemoteDataSource {
    @NotNull
    gnn<BaseResponse<ModuleState>> fetchModuleState();

    @NotNull
    gnn<BaseResponse<Message>> submitKyc(@NotNull ConsentRequest consentRequest);

    @NotNull
    gnn<BaseResponse<Message>> submitPennyDrop(@NotNull DetailsRequest detailsRequest);

    @NotNull
    gnn<BaseResponse<Message>> submitLoanOffer(@NotNull BasicInfoRequest basicInfoRequest);

    @NotNull
    gnn<BaseResponse<Message>> submitEsign(@NotNull EmployeeRequest employeeRequest);

    /**
     * Suspend-style: returns a result or a suspension marker, so the value may be null.
     */
    @Nullable
    Object fetchEnachStatus(@NotNull ere<? super gnn<BaseResponse<Message>>> continuation);

    @NotNull
    gnn<BaseResponse<CompletionResponse>> fetchCompletion();
}
