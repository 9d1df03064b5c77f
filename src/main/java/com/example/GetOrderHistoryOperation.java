/*
 * Sends an authenticated request for one page of the provider's order history and passes the
 * result back to the screen that owns the operation. The constructor builds the request with the
 * page number in the query string and wires it to the base class's success and error listeners.
 * When the request succeeds, doOnSuccess pulls out the order list and the next-page flag; when it
 * fails, sendOnErrorCallback reports the error. Both callbacks reach the owner by casting
 * getContext() to IGetOrderHistoryOperation, and they skip the call when the context is null.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetOrderHistoryOperation extends BaseOperation {
    private final int page;

    public GetOrderHistoryOperation(int page) {
        super();
        this.page = page;
        // The page number is joined to the URL as it is, and the body is an empty JSON object, so
        // the page number is the only input the request carries.
        this.request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/inventory/providerOrder/getProviderOrderHistory?page=" + this.page, new JSONObject(), this.getSuccessListener(), this.getErrorListener()));
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {

        // A missing "orders" or "has_next" key, a context that does not implement the interface,
        // or a JSONException from the callback all end in the catch block. The failure is logged
        // there and false is returned.
        try {
            JSONArray jsonArray = data.getJSONArray("orders");
            boolean hasNext = data.getBoolean("has_next");
            IGetOrderHistoryOperation iOperation = (IGetOrderHistoryOperation)this.getContext();
            if (iOperation != null) {
                iOperation.onSuccessGetOrderHistoryOperation(jsonArray, hasNext);
            }

            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // Unlike in doOnSuccess, this cast is not inside a try block.
        IGetOrderHistoryOperation iOperation = (IGetOrderHistoryOperation)this.getContext();
        if (iOperation != null) {
            iOperation.onErrorGetOrderHistoryOperation();
        }

    }

    public interface IGetOrderHistoryOperation extends IBaseOperation {
        void onSuccessGetOrderHistoryOperation(JSONArray jsonArray, boolean hasNext) throws JSONException;

        void onErrorGetOrderHistoryOperation();
    }
}
