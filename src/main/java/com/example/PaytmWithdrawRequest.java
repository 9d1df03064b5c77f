/*
 * Asks the server to withdraw a payment from the linked Paytm wallet, for either an inventory
 * order or a credit purchase depending on which constructor is used. Both post to the same
 * withdraw endpoint with source and INR currency fixed. Success needs one specific message in the
 * reply, and only then is WithdrawListener.onSuccess called; API errors go to onError.
 */
package com.example;

import android.text.TextUtils;

import org.json.JSONObject;

public class PaytmWithdrawRequest extends BaseOperation {

    public PaytmWithdrawRequest(String orderId, Double amount, String inventoryService) {
        String url = ApiConfig.BASE_URL + "providers/monetization/paytm/withdraw";
        JSONObject params = buildOrderParams(orderId,amount,inventoryService);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    public PaytmWithdrawRequest(int pointsToBuy, double grandTotal, String couponCode) {
        String url = ApiConfig.BASE_URL + "providers/monetization/paytm/withdraw";
        JSONObject params = buildCreditParams(pointsToBuy, grandTotal, couponCode);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    /**
     * Builds the order body. JSONObject.put with a null value removes the key, so a null orderId,
     * amount or inventoryService is left out of the body rather than sent.
     */
    private JSONObject buildOrderParams(String orderId, Double amount, String inventoryService) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", "WAP");
            params.put("inventory_order_id", orderId);
            params.put("paid_amount", amount);
            params.put("currency", "INR");
            params.put("inventory_service", inventoryService);
        } catch (Exception e) {

        }
        return params;
    }

    /**
     * Matches the credit body of PaytmUpdateTransactionRequest but without paytm_response.
     * coupon_code appears only for a non-empty code, so null and "" both omit it, and any
     * exception returns null.
     */
    private JSONObject buildCreditParams(int pointsToBuy, double grandTotal, String couponCode) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", "WAP");
            params.put("credits", pointsToBuy);
            params.put("paid_amount", grandTotal);
            params.put("currency", "INR");
            if (!TextUtils.isEmpty(couponCode)) {
                params.put("coupon_code", couponCode);
            }
        } catch (Exception e) {
            return null;
        }
        return params;
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        WithdrawListener context = (WithdrawListener) getContext();
        if (context != null) {
            context.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(final JSONObject response) {
        try {
            // The message is matched ignoring case, so "successfully updated order" also passes.
            // Any other message, a missing key or a parse failure returns false, and onSuccess is
            // not called from here.
            if (response.has("message") &&
                    response.getString("message").equalsIgnoreCase("Successfully updated order")) {
                executeRequest();
                return true;
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return false;
    }

    private void executeRequest() {
        WithdrawListener context = (WithdrawListener)getContext();
        if (context != null) {
            context.onSuccess();
        }
    }

    public interface WithdrawListener extends ApiContext {

        void onError();
        void onSuccess();
    }
}
