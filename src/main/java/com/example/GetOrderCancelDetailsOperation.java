/*
 * Fetches the data for an order's cancel screen by POSTing the order id to the
 * getCancelOrderScreenData endpoint through an authenticated JSON request. On success, Gson parses
 * the response into a CancelOrderScreenDataModel and hands it to the operation's context, which is
 * cast to IGetOrderCancelDetailsOperation. On error, that context's error method is called. The
 * constructor only builds the request and stores it in the inherited request field.
 */
package com.example;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrderCancelDetailsOperation extends BaseOperation {

    public GetOrderCancelDetailsOperation(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        String url = ApiConfig.BASE_URL + "supply/inventory/providerOrder/getCancelOrderScreenData";
        JSONObject body = createBody(orderId);
        JsonObjectRequest getOrderCancelDetailsRequest = new AuthenticatedJsonRequest
                (Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
        request = getOrderCancelDetailsRequest;
    }

    /**
     * Builds {"order_id": orderId}. If put throws, the error is logged and the body is returned
     * without the key instead of failing.
     */
    private JSONObject createBody(String orderId) {
        final JSONObject body = new JSONObject();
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
        try {
            // The cast sits inside the try, so a context that does not implement the interface is
            // logged and yields false.
            final IGetOrderCancelDetailsOperation callback = (IGetOrderCancelDetailsOperation) getContext();

            // The JSON is parsed from data.toString(). A field that does not fit the model makes
            // Gson throw, and the catch below logs it.
            final CancelOrderScreenDataModel cancelOrderScreenDataModel = new Gson()
                    .fromJson(data.toString(), CancelOrderScreenDataModel.class);

            // A null context skips the callback but still returns true.
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(cancelOrderScreenDataModel, "cancelOrderScreenDataModel");
                callback.onSuccessGetOrderCancelDetailsOperation(cancelOrderScreenDataModel);
            }

            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The error argument is not passed on, so the context only learns that the request failed.
        final IGetOrderCancelDetailsOperation callback = (IGetOrderCancelDetailsOperation) getContext();
        if (callback != null)
            callback.onErrorGetOrderCancelDetailsOperation();
    }

    public interface IGetOrderCancelDetailsOperation extends IBaseOperation {
        void onSuccessGetOrderCancelDetailsOperation(CancelOrderScreenDataModel cancelOrderScreenDataModel);
        void onErrorGetOrderCancelDetailsOperation();
    }
}
