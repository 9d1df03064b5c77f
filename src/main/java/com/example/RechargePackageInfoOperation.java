/*
 * Fetches the recharge package info with an empty JSON body and publishes the outcome into the
 * LiveData passed in. A successful response is parsed into a data model, and a failure is posted
 * as a model holding only the error.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

public final class RechargePackageInfoOperation extends BaseOperation {

    private final MutableLiveData<RechargePackageDataModel> liveData;

    public RechargePackageInfoOperation(MutableLiveData<RechargePackageDataModel> liveData) {
        this.liveData = liveData;
        String baseUrl = ApiConfig.baseUrl;
        this.request = new AuthenticatedJsonRequest(1, baseUrl + "monet/providers/getRechargePackageInfo", new JSONObject(), getSuccessListener(), getErrorListener());
    }

    @Override // com.example.BaseOperation
    protected void dispatchResult(UCApiError ucApiError) {
        RechargePackageDataModel dataModel = new RechargePackageDataModel();
        dataModel.setUcApiError(ucApiError);
        // postValue hands the model to the main thread, so this may run on a worker thread. If
        // several posts land before delivery, observers see only the last.
        liveData.postValue(dataModel);
    }

    @Override // com.example.BaseOperation
    protected boolean doOnSuccess(JSONObject data) {
        liveData.postValue(RechargePackageParser.Companion.parseRechargeParser(data));
        return true;
    }
}
