package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server that the Razorpay order is being paid from an external wallet (Paytm); nothing
 * waits for the answer.
 */
public final class RazorpayWalletSelectOperation extends BaseOperation {

    public RazorpayWalletSelectOperation(String orderId) {
        JSONObject body = new DeviceParamsJson();
        try {
            body.put("order_id", orderId);
            body.put("wallet", "paytm");
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        String url = ApiConfig.BASE_URL + "supply/payments/razorpay/selectWallet";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        return true;
    }
}
