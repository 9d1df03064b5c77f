/*
 * Posts a caller-built JSON body to the initiatePayment endpoint as an authenticated request.
 * Without parsing anything, it hands the whole response object, or the unchanged UCApiError, to
 * the InitiatePaymentListener returned by getContext.
 */
package com.example;

import com.android.volley.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class InitiatePaymentOperation extends BaseOperation {

    public InitiatePaymentOperation(@NotNull JSONObject body) {
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL+"monet/providers/initiatePayment",
                body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        InitiatePaymentListener context = (InitiatePaymentListener) getContext();
        if (context != null) {
            context.onErrorInitiatePayment(error);
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        try {
            InitiatePaymentListener context = (InitiatePaymentListener) getContext();
            if (context != null) {
                context.onSuccessInitiatePayment(data);
            }
            // true is returned even when no listener is attached. false is returned only when the
            // listener throws a JSONException, which is logged.
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    public interface InitiatePaymentListener extends ApiContext {
        void onSuccessInitiatePayment(@NotNull JSONObject responseObject) throws JSONException;

        void onErrorInitiatePayment(UCApiError error);
    }

}
