/*
 * Receives a result code, callback type, JSON data and a nullable request method.
 */
package com.example;

import org.json.JSONObject;

public interface WidgetCallbackHandler {
   void notifyCallback(int resultCode, String callbackType, JSONObject callbackData, Integer callbackRequestMethod);
}
