package com.example;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Removes one minion from the aggregator.
 */
public class RemoveMinionOperation extends BaseOperation {

    public RemoveMinionOperation(String minionId) {
        super();
        JSONObject body = new JSONObject();
        try {
            // If the put throws, the error is only logged and the request is still built.
            body.put("minion_id", minionId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        // Method 1 is POST, as RequestMethodHelper numbers methods.
        request = new AuthenticatedJsonRequest(1, ApiConfig.baseUrl + "marketplace/aggregator/removeMinion", body,
                getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The context is null when no callback is attached. It must be a Callback, or the cast
        // throws.
        Callback callback = (Callback) getContext();
        if (callback != null) {
            callback.onSuccessRemoveMinion();
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        Callback callback = (Callback) getContext();
        if (callback != null) {
            callback.onErrorRemoveMinion();
        }
    }

    public interface Callback extends ApiContext {
        void onSuccessRemoveMinion();

        void onErrorRemoveMinion();
    }
}
