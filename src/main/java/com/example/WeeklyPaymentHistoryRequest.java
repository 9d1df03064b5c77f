/*
 * Requests the payment history for one id and delivers the parsed weekly summary list, together
 * with that id, to the current PaymentHistoryView context.
 */
package com.example;

import com.google.gson.Gson;

import models.bookingpayments.CompleteWeeklyPayment;

import org.json.JSONObject;

/**
 * Trigger request for fetching weeks history
 */

public class WeeklyPaymentHistoryRequest extends BaseOperation {

    /**
     * Kept so the success callback can pass the id back to the view along with its list.
     */
    private int paymentHistoryId;

    public WeeklyPaymentHistoryRequest(int paymentId) {
        String url = ApiConfig.baseUrl
                + String.format("providers/payments/paymenthistories/%d", paymentId);
        this.paymentHistoryId = paymentId;
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        // The context must implement PaymentHistoryView or the cast throws. A null context skips
        // the callback.
        PaymentHistoryView paymentHistoryView = (PaymentHistoryView) getContext();
        if (paymentHistoryView != null) {
            paymentHistoryView.onPaymentHistoryError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject jsonData) {
        boolean isProcessed = false;
        PaymentHistoryView paymentHistoryView = (PaymentHistoryView) getContext();
        if (paymentHistoryView != null) {
            // Only paymentSummary from the parsed response is forwarded. Gson leaves it null when
            // the JSON lacks that field.
            CompleteWeeklyPayment completeWeeklyPayment = new Gson().fromJson(jsonData.toString(), CompleteWeeklyPayment.class);
            paymentHistoryView.onPaymentHistoryLoaded(completeWeeklyPayment.paymentSummary, paymentHistoryId);
            isProcessed = true;
        }
        return isProcessed;
    }

}
