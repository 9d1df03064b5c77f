/*
 * Describes the onboarding network calls: a module-state fetch, four submit methods that each send
 * one request body and get a Message back, and fetchEnachStatus and fetchCompletion. Each method
 * returns a Retrofit Call that does nothing until the caller executes or enqueues it.
 */
package com.example;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.ModuleState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import retrofit2.Call;

public interface RemoteDataSource {
    @NotNull
    Call<BaseResponse<ModuleState>> fetchModuleState();

    @NotNull
    Call<BaseResponse<Message>> submitKyc(@NotNull ConsentRequest consentRequest);

    @NotNull
    Call<BaseResponse<Message>> submitPennyDrop(@NotNull DetailsRequest detailsRequest);

    @NotNull
    Call<BaseResponse<Message>> submitLoanOffer(@NotNull BasicInfoRequest basicInfoRequest);

    @NotNull
    Call<BaseResponse<Message>> submitEsign(@NotNull EmployeeRequest employeeRequest);

    @NotNull
    Call<BaseResponse<Message>> fetchEnachStatus();

    @NotNull
    Call<BaseResponse<CompletionResponse>> fetchCompletion();
}
