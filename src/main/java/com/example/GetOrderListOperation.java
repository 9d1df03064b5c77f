package com.example;

import com.android.volley.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * Fetches one page of the provider's order history for one history type; the result goes to the
 * context, which must implement IGetOrderListOperation.
 */
public final class GetOrderListOperation extends BaseOperation {
    private final String status;
    private final int page;

    public GetOrderListOperation(String status, int page) {
        this.status = status;
        this.page = page;
        String tmpStr = ApiConfig.BASE_URL + "supply/inventory/providerOrder/getProviderOrderHistoryV2";
        // The body is built here, so status and page are fixed for this operation; a new page
        // needs a new operation.
        request = new AuthenticatedJsonRequest(Request.Method.POST, tmpStr, createBody(this.status, this.page), getSuccessListener(), getErrorListener());
    }

    ////////////////////////////////////////////////////////////////////////  RequestBody  //////////////////////////////////////////////////////
    /**
     * GetOrderList service RequestBody : provides the parameters to the service
     * @param status contains the type of the order history
     * @param page_no contains the page number of the api call network
     * @throws JSONException which can occur while building the body
     */
    @SneakyThrows
    public JSONObject createBody(String status, int page_no){
        // DeviceParamsJson is used instead of a plain JSONObject so the body carries whatever
        // device fields it holds, with history_type and page_no added on top.
        DeviceParamsJson body = new DeviceParamsJson();
        body.put("history_type", status);
        body.put("page_no", page_no);
        return body;
    }

    ////////////////////////////////////////////////////////////////////  GetOrderList Interface  /////////////////////////////////////////////////////
    /**
     * GetOrderListOperation interface
     */
    public interface IGetOrderListOperation extends IBaseOperation {
        /**
         * GetOrderList service Response : provides the orders page to the view layer
         * @param jsonArray is the array of orders for Ui
         * @param hasNext contains the Boolean in case of if the next page is present
         */
        void onSuccessGetOrderListOperation(final JSONArray jsonArray, final boolean hasNext);

        /**
         * if any error occured on this API call, this method is called
         *
         */
        void onErrorGetOrderListOperation();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        try {
            // A missing order_list or has_next throws, so the listener is not called and false is
            // returned.
            final JSONArray jsonArray = data.getJSONArray("order_list");
            final boolean hasNext = data.getBoolean("has_next");
            // The cast fails, and so is caught below, if the context does not implement
            // IGetOrderListOperation; a null context is skipped.
            IGetOrderListOperation listener = (IGetOrderListOperation) getContext();
            if (listener != null) {
                listener.onSuccessGetOrderListOperation(jsonArray , hasNext);
            }
            // True means the response was handled even when no listener was there to receive it.
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {

        // Any API error becomes a call with no arguments; the error details are not passed on.
        IGetOrderListOperation listener = (IGetOrderListOperation) getContext();
        if (listener != null) {
            listener.onErrorGetOrderListOperation();
        }
    }
}
