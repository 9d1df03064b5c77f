/*
 * Builds an authenticated request that sends call reminder feedback as a JSON body to the lead
 * management feedback path. The body holds the request id, the reminder id and whether the
 * provider called. A successful reply is accepted without being read.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public class CallReminderFeedbackRequest extends BaseOperation {

    public CallReminderFeedbackRequest(String requestId, String callReminderId, boolean isProviderCalled) {
        String path = ApiConfig.baseUrl + "providers/leadmanagement/callreminderfeedback";
        JSONObject body = new JSONObject();
        // A JSON error at any put stops the remaining puts and is only logged, so the request
        // still goes out with the fields added so far.
        try {
            body.put("request_id", requestId);
            body.put("call_reminder_id", callReminderId);
            body.put("did_provider_call", isProviderCalled);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(2, path, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject result) {
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {

    }
}
