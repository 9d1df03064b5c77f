/*
 * Receives one typed bridge event with its JSON payload; may throw JSONException.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsBridgeEventListener {
    void onBridgeEvent(String eventType, JSONObject payload) throws JSONException;
}
