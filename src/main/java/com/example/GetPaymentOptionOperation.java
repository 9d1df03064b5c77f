/*
 * Posts a request id to the payment feedback option endpoint and passes the parsed option list
 * plus the raw call_ability object to the caller. The constructor builds the JSON body and the
 * request. The base class later calls doOnSuccess or sendOnErrorCallback, and each casts the
 * context to IPaymentOptionOperation before calling it.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PaymentOption;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPaymentOptionOperation extends BaseOperation {

    public GetPaymentOptionOperation(String requestId) {
        String url = ApiConfig.BASE_URL + "monet/providers/paymentFeedbackOption";

        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url, crashlyticsLog(requestId),
                getSuccessListener(), getErrorListener());
    }

    /**
     * Builds the POST body holding only requestId. If put fails, the error is logged and the empty
     * object is still sent.
     */
    private JSONObject crashlyticsLog(String requestId) {
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", requestId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError responseError) {
        IPaymentOptionOperation context = (IPaymentOptionOperation) getContext();
        if (context != null) {
            context.onErrorPaymentOptionOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        // With no context attached nothing is parsed and false is returned. Otherwise a missing
        // call_ability reaches the listener as null, since optJSONObject does not throw.
        IPaymentOptionOperation context = (IPaymentOptionOperation) this.getContext();
        if (context != null) {
            JSONObject callAbilityObject = response.optJSONObject("call_ability");
            context.onSuccessPaymentOptionOperation(PaymentOption.parseList(response), callAbilityObject);
            return true;
        } else {
            return false;
        }
    }

    public interface IPaymentOptionOperation extends IBaseOperation {
        void onSuccessPaymentOptionOperation(ArrayList<PaymentOption> paymentOptions, JSONObject callAbilityObject);

        void onErrorPaymentOptionOperation();
    }
}
