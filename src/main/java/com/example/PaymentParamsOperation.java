/*
 * Posts an empty JSON object to the getInitiatePaymentParams endpoint as an authenticated request.
 * The raw response, or the UCApiError on failure, is forwarded to the PaymentParamsListener
 * returned by getContext, without interpreting any field.
 */
package com.example;

import com.android.volley.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentParamsOperation extends BaseOperation {

    public PaymentParamsOperation() {
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL+"monet/providers/getInitiatePaymentParams",
                new JSONObject(), getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        PaymentParamsListener context = (PaymentParamsListener) getContext();
        if (context != null) {
            context.onErrorGetSignedProviderDetails(error);
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        try {
            PaymentParamsListener context = (PaymentParamsListener) getContext();
            if (context != null) {
                context.onSuccessGetSignedProviderDetails(data);
            }
            // Success is reported to the base class even without a listener. Only a JSONException
            // thrown by the listener's handler makes this return false after logging.
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    public interface PaymentParamsListener extends ApiContext {
        void onSuccessGetSignedProviderDetails(@NotNull JSONObject responseObject) throws JSONException;

        void onErrorGetSignedProviderDetails(UCApiError error);
    }

}
