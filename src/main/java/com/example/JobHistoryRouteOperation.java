package com.example;

import org.json.JSONObject;

/**
 * Asks the server which screen the menu's job history opens: a "jobHistoryRoute" names a React
 * screen, a blank one the native job history. The listener is held until it hears back.
 */
public final class JobHistoryRouteOperation extends BaseOperation {
    private Listener listener;

    public JobHistoryRouteOperation() {
        String url = ApiConfig.baseUrl + "supply/appConfig/getJobHistoryRoute";
        // Sends an empty JSON object as the body.
        request = new AuthenticatedJsonRequest(1, url, new JSONObject(), getSuccessListener(), getErrorListener());
    }

    public void execute(Listener listener) {
        // Stored before attaching, so a reply that comes back at once still finds the listener.
        this.listener = listener;
        attachContextSilently(listener);
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
        // Returns true even when there is no listener to hear the reply.
        return true;
    }

    /**
     * Failure goes only to onFailure; a null listener means it is dropped.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    public interface Listener extends ApiContext {
        void onFailure();

        void onSuccess(JSONObject jsonObject);
    }
}
