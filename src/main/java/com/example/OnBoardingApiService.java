package com.example;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.ModuleState;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The lending server's onboarding endpoints, relative to the core Retrofit's base address.
 */
public interface OnBoardingApiService {
    /**
     * Paths have no leading slash, so they resolve under the base address's path, which Retrofit
     * requires to end in a slash.
     */
    @GET("onboarding/modules")
    Call<BaseResponse<ModuleState>> fetchModuleState();

    @POST("onboarding/consent")
    Call<BaseResponse<Message>> submitKyc(@Body ConsentRequest consentRequest);

    @POST("onboarding/details")
    Call<BaseResponse<Message>> submitPennyDrop(@Body DetailsRequest detailsRequest);

    @POST("onboarding/basic-info")
    Call<BaseResponse<Message>> submitLoanOffer(@Body BasicInfoRequest basicInfoRequest);

    @POST("onboarding/employee")
    Call<BaseResponse<Message>> submitEsign(@Body EmployeeRequest employeeRequest);

    /**
     * A POST with no request body.
     */
    @POST("onboarding/phone-not-recognised")
    Call<BaseResponse<Message>> fetchEnachStatus();

    @GET("onboarding/completion")
    Call<BaseResponse<CompletionResponse>> fetchCompletion();
}
