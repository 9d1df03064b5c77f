/*
 * Builds its authenticated GET once, in the constructor, from the request id and the seen flag,
 * then answers through its two overrides. Each override casts the attached context to the listener
 * below and passes the request id back, so one listener can tell which lead's details or failure
 * arrived.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Fetches a new lead's details by its request id. With updateSeenStatus the server also marks the
 * lead as seen by the provider.
 */
public final class ProviderNewLeadDetailsOperation extends BaseOperation {
    private final String requestId;

    public ProviderNewLeadDetailsOperation(String requestId, boolean updateSeenStatus) {
        this.requestId = requestId;
        // A boolean is concatenated as its text. For example, id 42 with the flag set requests
        // newLeadDetails/42?update_seen_status=true.
        String url = ApiConfig.BASE_URL + "providers/newLeadDetails/" + requestId + "?update_seen_status=" + updateSeenStatus;
        request = new AuthenticatedJsonRequest(Request.Method.GET, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The attached context must implement IGetNewLeadDetailsOperation, or the cast throws.
        // With no context attached, the result is dropped.
        IGetNewLeadDetailsOperation callback = (IGetNewLeadDetailsOperation) getContext();
        if (callback != null) {
            callback.onSuccessGetNewLeadDetailsOperation(data, requestId);
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        IGetNewLeadDetailsOperation callback = (IGetNewLeadDetailsOperation) getContext();
        if (callback != null) {
            callback.onErrorGetNewLeadDetailsOperation(requestId);
        }
    }

    public interface IGetNewLeadDetailsOperation extends IBaseOperation {
        void onSuccessGetNewLeadDetailsOperation(JSONObject newLeadDetails, String requestId);

        void onErrorGetNewLeadDetailsOperation(String requestId);
    }
}
