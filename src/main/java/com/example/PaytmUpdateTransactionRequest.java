/*
 * Reports a finished Paytm payment back to the server, with one endpoint serving two kinds of
 * purchase. One constructor describes a credit purchase (credit count, paid amount, optional
 * coupon) and the other an inventory order (order id and service). Both attach the raw Paytm
 * response when one is given. Any successful reply goes to UpdateTransactionListener.onSuccess
 * without its body being read, and API errors go to onError.
 */
package com.example;

import android.text.TextUtils;

import org.json.JSONObject;

public class PaytmUpdateTransactionRequest extends BaseOperation {

    public PaytmUpdateTransactionRequest(double grandTotal, int pointsToBuy, String couponCode, JSONObject paytmResponse) {
        String url = ApiConfig.BASE_URL +"providers/monetization/paytm/updatetransactionandwithdraw";
        JSONObject params = buildWithdrawParams(pointsToBuy, grandTotal, couponCode, paytmResponse);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    /**
     * Builds the credit-purchase body with source and currency fixed. paytm_response is nested as
     * a JSON object only when it is non-null. coupon_code is added only for a non-empty code, so
     * null and "" both leave it out. Any exception from put returns null instead of a partly
     * filled body.
     */
    private JSONObject buildWithdrawParams(int pointsToBuy, double grandTotal, String couponCode, JSONObject paytmData) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", "WAP");
            params.put("credits", pointsToBuy);
            params.put("paid_amount", grandTotal);
            params.put("currency", "INR");
            if (paytmData != null) {
                params.put("paytm_response", paytmData);
            }
            if (!TextUtils.isEmpty(couponCode)) {
                params.put("coupon_code", couponCode);
            }
        } catch (Exception e) {
            return null;
        }
        return params;
    }

    public PaytmUpdateTransactionRequest(Double grandTotal, String orderId, JSONObject paytmResponse, String service) {
        String url = ApiConfig.BASE_URL +"providers/monetization/paytm/updatetransactionandwithdraw";
        JSONObject params = buildOrderParams(grandTotal, orderId, paytmResponse, service);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    /**
     * Unlike the credit body, this one always sets inventory_order_id and inventory_service and
     * has no coupon field. JSONObject.put with a null value removes the key, so a null grandTotal
     * or orderId leaves that field out of the body.
     */
    private JSONObject buildOrderParams(Double grandTotal, String orderId, JSONObject paytmResponse, String service) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", "WAP");
            params.put("inventory_order_id", orderId);
            params.put("paid_amount", grandTotal);
            params.put("currency", "INR");
            params.put("inventory_service", service);
            if (paytmResponse != null) {
                params.put("paytm_response", paytmResponse);
            }
        } catch (Exception e) {
            return null;
        }
        return params;
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        UpdateTransactionListener context = (UpdateTransactionListener)getContext();
        if (context != null) {
            context.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        // The response body is ignored; reaching this method is treated as success.
        executeRequest();
        return true;
    }

    private void executeRequest() {
        UpdateTransactionListener context = (UpdateTransactionListener) getContext();
        if (context != null) {
            context.onSuccess();
        }
    }

    public interface UpdateTransactionListener extends ApiContext {
        void onError();
        void onSuccess();
    }
}
