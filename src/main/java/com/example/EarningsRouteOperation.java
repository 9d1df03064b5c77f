package com.example;

import org.json.JSONObject;

/**
 * Asks the server which screen the home's payment tab opens: an "earningScreenRoute" names a
 * React screen, a blank one the native payments screen. The listener is held until it hears back.
 */
public final class EarningsRouteOperation extends BaseOperation {
    private EarningsRouteListener listener;

    public EarningsRouteOperation() {
        String url = ApiConfig.baseUrl + "supply/appConfig/getEarningsRoute";
        request = new AuthenticatedJsonRequest(1, url, new JSONObject(), getSuccessListener(), getErrorListener());
    }

    public void execute(EarningsRouteListener listener) {
        // Set before attaching so both callbacks find it. A second execute replaces it, and only
        // the latest listener hears back.
        this.listener = listener;
        attachContextSilently(listener);
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // With no listener set, the reply is dropped.
        if (listener != null) {
            listener.onSuccessEarningsRoute(data);
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        if (listener != null) {
            listener.onErrorEarningsRoute();
        }
    }

    public interface EarningsRouteListener extends ApiContext {
        void onErrorEarningsRoute();

        void onSuccessEarningsRoute(JSONObject object);
    }
}
