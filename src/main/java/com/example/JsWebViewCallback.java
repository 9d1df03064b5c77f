/*
 * Receives the raw, unparsed JSON string forwarded from the WebView bridge.
 */
package com.example;

public interface JsWebViewCallback {
    void onJsonResponse(String jsonResponseString);
}
