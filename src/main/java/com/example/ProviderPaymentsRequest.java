/*
 * Requests a provider's payment receipt for one service and reports the result to the current
 * context, which must be a CompleteReceiptView.
 */
package com.example;

import com.google.gson.Gson;

import models.bookingpayments.CompleteReceipt;

import org.json.JSONObject;

public class ProviderPaymentsRequest extends BaseOperation {

    public ProviderPaymentsRequest(String serviceId, String providerId, boolean isChangeLanguage) {
        String url = ApiConfig.baseUrl
                + String.format("providers/payments/%s/%s?change_language=%s", providerId, serviceId, isChangeLanguage);
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        // The cast throws ClassCastException if the context does not implement
        // CompleteReceiptView. A null context skips the callback.
        CompleteReceiptView receiptView = (CompleteReceiptView) getContext();
        if (receiptView != null) {
            receiptView.onReceiptError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject jsonData) {
        boolean isProcessed = false;
        CompleteReceiptView receiptView = (CompleteReceiptView) getContext();
        if (receiptView != null) {
            // Gson maps the whole response onto CompleteReceipt. The label is read separately with
            // optString, which gives "" when it is absent. The method returns false when there is
            // no view to notify.
            CompleteReceipt completeReceipt = new Gson().fromJson(jsonData.toString(), CompleteReceipt.class);
            receiptView.onReceiptLoaded(completeReceipt, jsonData.optString("label_change_language"));
            isProcessed = true;
        }
        return isProcessed;
    }
}
