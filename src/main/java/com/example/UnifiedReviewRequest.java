package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Asks the customer of a hired lead for a review. The reply carries the lead as it now stands
 * ("lead"), which the screen shows.
 */
public class UnifiedReviewRequest extends BaseOperation {

    public interface UnifiedReviewCallback extends IBaseOperation {
        void onSuccessRequestReviewOperation(LeadModel2 lead);

        void onError();
    }

    public UnifiedReviewRequest(String requestId) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("request_id", requestId);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        String url = ApiConfig.BASE_URL + "providers/unifiedFlow/requestreview";
        // Sent as PUT, with the request id in the body.
        request = new AuthenticatedJsonRequest(Request.Method.PUT, url, postBody, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement UnifiedReviewCallback, or this cast throws. The error detail
        // is not passed on.
        UnifiedReviewCallback callback = (UnifiedReviewCallback) getContext();
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        LeadModel2 lead = LeadModel2.fromJson(data.optJSONObject("lead"));
        // The lead is cached only when it parses. The callback runs either way, so it may receive
        // null.
        if (lead != null) {
            LeadCacheTable.saveLead(lead);
        }
        UnifiedReviewCallback callback = (UnifiedReviewCallback) getContext();
        if (callback != null) {
            callback.onSuccessRequestReviewOperation(lead);
        }
        return true;
    }
}
