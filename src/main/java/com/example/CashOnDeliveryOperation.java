package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Places a store order to be paid in cash on delivery. The payment summary screen hears back
 * through ICashOnDeliveryOperation.
 */
public final class CashOnDeliveryOperation extends BaseOperation {

    public interface ICashOnDeliveryOperation extends ApiContext {
        void onSuccessCashOnDeliveryOperation();
        void onErrorCashOnDeliveryOperation();
    }

    public CashOnDeliveryOperation(String orderId) {
        String url = ApiConfig.baseUrl + "supply/inventory/providerOrder/payByCashOnDelivery";
        JSONObject body = new JSONObject();
        try {
            body.put("order_id", orderId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        // The body is built before the request, so a logged put failure still sends the request
        // without that key.
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError ucApiError) {
        // The context can be gone by the time the reply arrives, so a null context gets no
        // callback.
        ICashOnDeliveryOperation context = (ICashOnDeliveryOperation) getContext();
        if (context != null) {
            // The UCApiError is dropped, so the screen cannot tell one failure from another.
            context.onErrorCashOnDeliveryOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ICashOnDeliveryOperation context = (ICashOnDeliveryOperation) getContext();
        if (context != null) {
            // The response body is not read; any successful reply counts as placed.
            context.onSuccessCashOnDeliveryOperation();
        }
        return true;
    }
}
