package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the products bought on the provider's pending order of one order type, with the order id
 * and the total to pay; the result goes to the context, which must implement
 * IGetProductsInfoOperation.
 */
public final class GetProductsInfoOperation extends BaseOperation {
    private final String orderType;

    public GetProductsInfoOperation(String orderType) {
        this.orderType = orderType;
        String url = ApiConfig.BASE_URL + "supply/inventory/providerOrder/getOrderPaymentDetails";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, createBody(this.orderType), getSuccessListener(), getErrorListener());
    }

    private JSONObject createBody(String orderType) {
        JSONObject body = new JSONObject();
        try {
            // A null orderType leaves "order_type" out, because JSONObject.put removes a key given
            // null.
            body.put("order_type", orderType);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // "items", "order_id" and "total_amount" are all required. If any is missing, the
        // exception is logged and false is returned.
        try {
            List<BoughtItems> items = new Gson().fromJson(data.getJSONArray("items").toString(), new TypeToken<ArrayList<BoughtItems>>() {}.getType());
            String orderId = data.getString("order_id");
            // getInt truncates a fractional amount, so 199.99 arrives as 199.
            int totalAmount = data.getInt("total_amount");
            IGetProductsInfoOperation listener = (IGetProductsInfoOperation) getContext();
            if (listener != null) {
                listener.onSuccessGetProuctsInfoOperation(items, orderId, totalAmount);
            }
            // True is returned even when no listener is attached.
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    /**
     * The error's details are not passed on.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetProductsInfoOperation listener = (IGetProductsInfoOperation) getContext();
        if (listener != null) {
            listener.onErrorGetProductsInfoOperation();
        }
    }

    public interface IGetProductsInfoOperation extends IBaseOperation {
        void onSuccessGetProuctsInfoOperation(List<BoughtItems> items, String orderId, int totalAmount);

        void onErrorGetProductsInfoOperation();
    }
}
