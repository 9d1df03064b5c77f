/*
 * A Volley JSON-object request that carries a fixed set of device, app-version, OTP-token and
 * language headers, built once when the object is created. Callers can add or overwrite entries
 * before the request is sent, because getHeaders hands Volley the same map that addHeader and
 * addHeaders change.
 */
package com.example;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthorizedJsonRequest extends JsonObjectRequest {
    /**
     * Built once per request object during construction, so later changes to stored preferences
     * don't reach a request that already exists.
     */
    private Map<String, String> headers = createDefaultHeaders();

    public AuthorizedJsonRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Sends no JSON body.
        super(method, url, (JSONObject) null, listener, errorListener);
    }

    public AuthorizedJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    private Map<String, String> createDefaultHeaders() {
        Map<String, String> headersMap = new HashMap<>();
        try {
            headersMap.put("device-os", "android");
            headersMap.put("device-id", SystemUtils.getDeviceId(AppManager.getAppContext()));
            headersMap.put("x-device-os", "android");
            headersMap.put("x-device-id", SystemUtils.getDeviceId(AppManager.getAppContext()));
            headersMap.put("X-version-name", SystemUtils.getVersionName());
            headersMap.put("X-version-code", String.valueOf(SystemUtils.getVersionCode()));
            headersMap.put("Authorization", LocalPrefs.getString("otpToken", "otp_token_not_found"));
            headersMap.put("x-preferred-language", LocalPrefs.getString("language_key", ""));
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
        }
        return headersMap;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the live map rather than a copy, so entries added before Volley reads the
        // headers are sent.
        return headers;
    }

    public void addHeader(String headerName, String headerValue) {
        this.headers.put(headerName, headerValue);
    }

    /**
     * A null map is ignored; a name already present is replaced, e.g. passing "Authorization"
     * replaces the OTP token set by default.
     */
    public void addHeaders(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            this.headers.put(entry.getKey(), entry.getValue());
        }
    }
}
