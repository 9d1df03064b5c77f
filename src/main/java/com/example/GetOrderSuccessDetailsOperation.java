/*
 * Fetches the data for an order's success screen by sending an authenticated JSON request to the
 * order-placement endpoint, with a body that holds the order id. The base operation calls back
 * through doOnSuccess or dispatchResult, and both pass the result on to the context only if that
 * context is cast to OrderSuccessCallback.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrderSuccessDetailsOperation extends BaseOperation {

    public interface OrderSuccessCallback extends ApiContext {
        void onSuccessGetOrderSuccessDetails(JSONObject orderDetails);
        void onErrorGetOrderSuccessDetails();
    }

    /**
     * The body and both listeners are built here, once, so each instance serves a single order id.
     */
    public GetOrderSuccessDetailsOperation(String orderId) {
        this.request = new AuthenticatedJsonRequest(
                1, ApiConfig.baseUrl + "supply/inventory/orderPlacement/getSuccessOrderScreenData",
                createBody(orderId),
                getSuccessListener(), getErrorListener());
    }

    /**
     * If put throws, the exception is logged and an empty JSON object is still returned, so the
     * request goes out without an order id.
     */
    private final JSONObject createBody(String orderId) {
        JSONObject body = new JSONObject();
        try {
            body.put("order_id", orderId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean success;
        try {
            // A context that does not implement the callback throws ClassCastException here, which
            // is caught and yields false. A null context skips the call but still returns true.
            GetOrderSuccessDetailsOperation.OrderSuccessCallback callback = (GetOrderSuccessDetailsOperation.OrderSuccessCallback) getContext();
            if (callback != null) {
                callback.onSuccessGetOrderSuccessDetails(data);
            }
            success = true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            success = false;
        }
        return success;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The UCApiError is not passed on, so the callback learns only that the request failed,
        // not why.
        GetOrderSuccessDetailsOperation.OrderSuccessCallback callback = (GetOrderSuccessDetailsOperation.OrderSuccessCallback) getContext();
        if (callback != null) {
            callback.onErrorGetOrderSuccessDetails();
        }
    }

}
