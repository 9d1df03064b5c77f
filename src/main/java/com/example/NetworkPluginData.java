package com.example;

import org.json.JSONObject;

/**
 * A request a module asks the app to send: its url, its params (sent as the body) and which
 * headers it needs.
 */
public class NetworkPluginData {
    private final String url;
    private JSONObject params = new JSONObject();
    private boolean isAuthRequired = true;
    private boolean isOtpAuthRequired;

    public NetworkPluginData(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setParams(JSONObject params) {
        this.params = params;
    }

    public final JSONObject getParams() {
        return this.params;
    }

    public final JSONObject getBody() {
        return this.params;
    }

    public final boolean isAuthRequired() {
        return this.isAuthRequired;
    }

    public final void setAuthRequired(boolean isAuthRequired) {
        this.isAuthRequired = isAuthRequired;
    }

    public final boolean isOtpAuthRequired() {
        return this.isOtpAuthRequired;
    }

    public final void setOtpAuthRequired(boolean isOtpAuthRequired) {
        this.isOtpAuthRequired = isOtpAuthRequired;
    }
}
