/*
 * Receives a section type together with its JSON query parameters.
 */
package com.example;

import org.json.JSONObject;

public interface WidgetClickReceiveListener {
   void onNotify(String sectionType, JSONObject queryParams);
}
