/*
 * Volley JSON request that adds the header map from HeaderUtils.getAuthorizedHeadersMap to itself
 * right after either constructor has run the superclass constructor.
 */
package com.example;

import com.android.volley.Response;

import org.json.JSONObject;

public class AuthenticatedJsonRequest extends AuthorizedJsonRequest {

    public AuthenticatedJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        createDefaultHeaders();
    }

    /**
     * Variant with no request body: passes null as the JSON body to the superclass.
     */
    public AuthenticatedJsonRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
        createDefaultHeaders();
    }

    private void createDefaultHeaders() {
        super.addHeaders(HeaderUtils.getAuthorizedHeadersMap());
    }
}
