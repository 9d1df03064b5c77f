package com.example;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a professional, by name and phone number, as a minion of the aggregator.
 */
public class AddMinionOperation extends BaseOperation {

    public AddMinionOperation(String name, String phone) {
        super();
        JSONObject body = new JSONObject();
        try {
            body.put("name", name);
            body.put("phone", phone);
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with the fields put before
            // it.
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(1, ApiConfig.baseUrl + "marketplace/aggregator/addMinion", body,
                getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // No callback when the context is gone; a context that isn't a Callback makes the cast
        // throw.
        Callback callback = (Callback) getContext();
        if (callback != null) {
            callback.onSuccessAddMinion();
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        Callback callback = (Callback) getContext();
        if (callback != null) {
            callback.onErrorAddMinion();
        }
    }

    public interface Callback extends ApiContext {
        void onSuccessAddMinion();

        void onErrorAddMinion();
    }
}
