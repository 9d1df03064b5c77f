package com.example;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * POSTs an order id and passes the returned JSON straight to the screen, which must implement
 * OrderSuccessCallback.
 */
public final class GetOrderSuccessDetailsOperation extends BaseOperation {

    public interface OrderSuccessCallback extends ApiContext {
        void onSuccessGetOrderSuccessDetails(JSONObject jSONObject);
        void onErrorGetOrderSuccessDetails();
    }

    public GetOrderSuccessDetailsOperation(String str) {
        this.request = new AuthenticatedJsonRequest(
                1, ApiConfig.baseUrl + "supply/inventory/orderPlacement/getSuccessOrderScreenData",
                createBody(str),
                getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String orderId) {
        JSONObject jSONObject = new JSONObject();
        try {
            // If put fails the error is logged and an empty body is sent instead.
            jSONObject.put("order_id", orderId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return jSONObject;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean z;
        try {
            // The cast throws if the context is not an OrderSuccessCallback; the catch below logs
            // it and reports failure.
            GetOrderSuccessDetailsOperation.OrderSuccessCallback callback = (GetOrderSuccessDetailsOperation.OrderSuccessCallback) getContext();
            if (callback != null) {
                callback.onSuccessGetOrderSuccessDetails(data);
            }
            z = true;
        } catch (Exception e) {
            // Exceptions thrown inside the screen's callback are also caught here and turn the
            // result into false.
            ErrorLogger.logHandledException(e);
            z = false;
        }
        return z;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error details are not passed on; the screen only learns that the call failed.
        GetOrderSuccessDetailsOperation.OrderSuccessCallback callback = (GetOrderSuccessDetailsOperation.OrderSuccessCallback) getContext();
        if (callback != null) {
            callback.onErrorGetOrderSuccessDetails();
        }
    }

}
