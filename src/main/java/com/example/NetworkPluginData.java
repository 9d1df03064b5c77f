package com.example;

import org.json.JSONObject;

/**
 * A request that a plugin (a React screen or TransparentActivity) asks the network plugin to
 * make: the url, the JSON body, and whether it needs the user's auth token or, before log-in,
 * the OTP token.
 */
public final class NetworkPluginData {
    private final String url;
    private JSONObject body = new JSONObject();
    private boolean authRequired = true;
    private boolean otpAuthRequired;

    public NetworkPluginData(String url) {
        this.url = url;
    }

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    public boolean isOtpAuthRequired() {
        return otpAuthRequired;
    }
}
