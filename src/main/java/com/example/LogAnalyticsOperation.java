package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Sends one payments log entry (provider id, event name, order id and log body) to the server; no
 * one waits for the answer.
 */
public final class LogAnalyticsOperation extends BaseOperation {

    public LogAnalyticsOperation(JSONObject body) {
        String url = ApiConfig.BASE_URL + "monet/providers/logPaymentEvent";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Nothing is read from the reply. Every answer returns true.
        return true;
    }
}
