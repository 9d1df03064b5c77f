/*
 * Submits an order cancellation by POSTing the order id and chosen reason to the
 * submitCancelOrderData endpoint as an authenticated JSON request. The response body is not read.
 * A success calls the context's success method and an error calls its error method, with the
 * context cast to ISubmitCancelOrderDetailsOperation.
 */
package com.example;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCancelOrderDetailsOperation extends BaseOperation {

    /**
     * Both arguments must be non-null, because the Kotlin intrinsic throws before any request is
     * built.
     */
    public SubmitCancelOrderDetailsOperation(String orderId, String cancelReason) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(cancelReason, "cancelReason");
        String url = ApiConfig.BASE_URL + "supply/inventory/providerOrder/submitCancelOrderData";
        JSONObject body = createBody(orderId, cancelReason);
        JsonObjectRequest submitOrderCancelDetailsRequest = new AuthenticatedJsonRequest
                (Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
        request = submitOrderCancelDetailsRequest;
    }

    /**
     * Produces {"order_id": ..., "cancel_reason": ...}. A failing put is logged, and the body is
     * sent with whatever keys were added before it.
     */
    private JSONObject createBody(String orderId, String cancelReason) {
        final JSONObject body = new JSONObject();
        try {
            body.put("order_id", orderId);
            body.put("cancel_reason", cancelReason);
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The context must implement the interface, since this cast is not inside a try. A null
        // context skips the callback and still returns true.
        final ISubmitCancelOrderDetailsOperation callback = (ISubmitCancelOrderDetailsOperation) getContext();
        if (callback != null)
            callback.onSuccessSubmitCancelOrderDetailsOperation();
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // Only the fact of failure reaches the context, because the error detail is dropped.
        final ISubmitCancelOrderDetailsOperation callback = (ISubmitCancelOrderDetailsOperation) getContext();
        if (callback != null)
            callback.onErrorSubmitCancelOrderDetailsOperation();
    }

    public interface ISubmitCancelOrderDetailsOperation extends IBaseOperation {
        void onSuccessSubmitCancelOrderDetailsOperation();
        void onErrorSubmitCancelOrderDetailsOperation();
    }
}
