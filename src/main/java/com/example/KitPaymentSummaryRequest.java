package com.example;

import com.google.gson.Gson;

import models.bookingpayments.WelcomeKit;

import org.json.JSONObject;

/**
 * Fetches the welcome kit's payment summary: its total, what remains to be recovered and the
 * monthly recoveries.
 */
public class KitPaymentSummaryRequest extends BaseOperation {

    public KitPaymentSummaryRequest() {
        String url = ApiConfig.baseUrl + "providers/payments/kitpaymentsummary";
        // Volley method 0 is GET. The summary takes no body, only the authenticated URL.
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        // The context must be a WelcomeKitView or null. Any other type fails this cast with a
        // ClassCastException.
        WelcomeKitView welcomeKitView = (WelcomeKitView) getContext();
        if (welcomeKitView != null) {
            welcomeKitView.onWelcomeKitError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject jsonData) {
        WelcomeKitView welcomeKitView = (WelcomeKitView) getContext();
        // With no view attached, the JSON is not parsed at all and false is returned.
        if (welcomeKitView == null) {
            return false;
        }
        welcomeKitView.onWelcomeKitLoaded(new Gson().fromJson(jsonData.toString(), WelcomeKit.class));
        return true;
    }
}
