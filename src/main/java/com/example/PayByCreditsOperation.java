package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Places a store order paid with the professional's credits. The payment summary screen hears back
 * through IPayByCreditsOperation.
 */
public final class PayByCreditsOperation extends BaseOperation {

    public interface IPayByCreditsOperation extends ApiContext {
        void onSuccessPayByCreditsOperation();
        void onErrorPayByCreditsOperation();
    }

    public PayByCreditsOperation(String orderId) {
        String url = ApiConfig.baseUrl + "supply/inventory/providerOrder/payByCredits";
        JSONObject body = new JSONObject();
        try {
            // A failed put is only logged, and the request is still sent without order_id.
            body.put("order_id", orderId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError ucApiError) {
        // The attached context must implement IPayByCreditsOperation or this cast throws; a null
        // context gets no callback.
        IPayByCreditsOperation context = (IPayByCreditsOperation) getContext();
        if (context != null) {
            // The error details are not passed on, so the screen only learns that the payment
            // failed.
            context.onErrorPayByCreditsOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPayByCreditsOperation context = (IPayByCreditsOperation) getContext();
        if (context != null) {
            context.onSuccessPayByCreditsOperation();
        }
        // Returns true even when no context is attached to hear about it.
        return true;
    }
}
