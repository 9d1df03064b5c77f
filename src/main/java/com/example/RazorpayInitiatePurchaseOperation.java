package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a Razorpay order for a payment: a credits purchase (currency, amount, credits, coupon), a
 * typed transaction with its meta, or an inventory order. The answer carries the order and
 * transaction ids, the amount to charge and the Razorpay key, handed to the context.
 */
public final class RazorpayInitiatePurchaseOperation extends BaseOperation {

    /** Credits purchase. */
    public RazorpayInitiatePurchaseOperation(String currency, String amount, String credits, String coupon, String source) {
        JSONObject body = new DeviceParamsJson();
        put(body, "currency", currency);
        put(body, "amount", amount);
        put(body, "credits", credits);
        put(body, "coupon", coupon);
        put(body, "source", source);
        send(body);
    }

    /** A payment of the given transaction type, its meta passed as sent by the caller. */
    public RazorpayInitiatePurchaseOperation(String transactionType, String amount, String currency, JSONObject meta, String source) {
        JSONObject body = new DeviceParamsJson();
        put(body, "transaction_type", transactionType);
        put(body, "amount", amount);
        put(body, "currency", currency);
        put(body, "meta", meta);
        put(body, "source", source);
        send(body);
    }

    /** Payment of an inventory order. */
    public RazorpayInitiatePurchaseOperation(String currency, String amount, String inventoryOrderId) {
        JSONObject body = new DeviceParamsJson();
        put(body, "currency", currency);
        put(body, "amount", amount);
        put(body, "inventory_order_id", inventoryOrderId);
        send(body);
    }

    private static void put(JSONObject body, String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
    }

    private void send(JSONObject body) {
        String url = ApiConfig.BASE_URL + "supply/payments/razorpay/initiatePurchase";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    public interface IRazorpayInitiatePurchaseOperation extends IBaseOperation {
        void onSuccessRazorpayInitiatePurchaseOperation(String orderId, String transactionId, double amount, String razorPayKey);

        void onErrorRazorpayInitiatePurchaseOperation();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        try {
            String orderId = data.getString("order_id");
            String transactionId = data.optString("transaction_id");
            double amount = data.getDouble("amount");
            String razorPayKey = data.getString("razorpay_key");
            IRazorpayInitiatePurchaseOperation listener = (IRazorpayInitiatePurchaseOperation) getContext();
            if (listener != null) {
                listener.onSuccessRazorpayInitiatePurchaseOperation(orderId, transactionId, amount, razorPayKey);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IRazorpayInitiatePurchaseOperation listener = (IRazorpayInitiatePurchaseOperation) getContext();
        if (listener != null) {
            listener.onErrorRazorpayInitiatePurchaseOperation();
        }
    }
}
