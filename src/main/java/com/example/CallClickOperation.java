/*
 * Sends an authenticated PUT to "providers/clickcall" whose JSON body records a request id, a
 * phone number and the time of the attempt. Both the success and error handlers take no action, so
 * the report is sent and its outcome ignored.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a call attempt from the pro to the customer of a given request.
 */
public final class CallClickOperation extends BaseOperation {
    private final String requestId;
    private final String phoneNumber;
    private final long timeOfAttempt;

    public CallClickOperation(String requestId, String phoneNumber, long timeOfAttempt) {
        this.requestId = requestId;
        this.phoneNumber = phoneNumber;
        this.timeOfAttempt = timeOfAttempt;
        String str = ApiConfig.BASE_URL;
        String url = (str + "providers/clickcall");
        this.request = new AuthenticatedJsonRequest(Request.Method.PUT, url,
                createBody(this.requestId),
                getSuccessListener(), getErrorListener());
    }

    /**
     * This runs only after the constructor has set the fields it reads. If a put throws
     * JSONException, the error is logged and the partly filled body is still sent.
     */
    private final JSONObject createBody(String requestId) {
        DeviceParamsJson body = new DeviceParamsJson();
        try {
            body.put("customer_request_id", requestId);
            body.put("phone_number", this.phoneNumber);
            body.put("time_of_attempt", this.timeOfAttempt);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    /**
     * No data is read from the response.
     */
    @Override
    protected boolean doOnSuccess(JSONObject data) {
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
    }
}
