/*
 * Exposed to WebView JavaScript: each onBridgeEvent call passes the raw JSON string unchanged to
 * the callback given at construction, and the call is dropped when that callback is null.
 */
package com.example;

import android.webkit.JavascriptInterface;

public final class JsBridgeObject {
    private final JsWebViewCallback listener;

    public JsBridgeObject(JsWebViewCallback jsWebViewCallback) {
        this.listener = jsWebViewCallback;
    }

    @JavascriptInterface
    public final void onBridgeEvent(String jsonResponseString) {
        JsWebViewCallback jsWebViewCallback = this.listener;
        if (jsWebViewCallback != null) {
            jsWebViewCallback.onJsonResponse(jsonResponseString);
        }
    }
}
