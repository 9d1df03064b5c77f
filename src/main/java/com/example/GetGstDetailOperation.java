/*
 * Fetches the GST detail for one request and hands it to the screen that started the operation.
 * The constructor builds the request with the request id appended to the path. The base class then
 * routes the reply to doOnSuccess or to sendOnErrorCallback, and each casts the context to
 * IGstDetailOperation.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.GstModel;

import org.json.JSONObject;

public final class GetGstDetailOperation extends BaseOperation{

    public GetGstDetailOperation(String requestId) {
        String url = ApiConfig.baseUrl + "gst/providers/gstdetail/" + requestId;
        // The method code is 0 and no body is passed, unlike the POST operations beside it.
        this.request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGstDetailOperation context = (IGstDetailOperation) this.getContext();
        if (context != null) {
            context.onErrorGstDetailOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGstDetailOperation context = (IGstDetailOperation) this.getContext();
        try {
            // A reply without gst_detail makes getJSONObject throw, so the catch logs it and
            // returns false with no success callback.
            GstModel gstModel = new Gson().fromJson(data.getJSONObject("gst_detail").toString(), GstModel.class);
            if (context != null) {
                context.onSuccessGstDetailOperation(gstModel);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    public interface IGstDetailOperation {
        void onSuccessGstDetailOperation(GstModel gstModel);

        void onErrorGstDetailOperation();
    }
}
