package com.example;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the app's analytics events once AnalyticsFacade has set it up with the channel tables,
 * and writes each one, with its name and properties, to the log under "ANALYTICS_UC". Events that
 * come before set-up are dropped.
 */
public class AnalyticsDispatcher {
    private static final String TAG = "ANALYTICS_UC";

    private static HashMap<String, AnalyticsEventTable> eventTables;
    private static HashMap<String, HashMap<String, EventCode>> propertyCodeMap;
    private static Context appContext;
    private static boolean persistEvents;
    private static boolean debugEnabled;

    /**
     * Calling this again replaces the earlier set-up.
     */
    public static synchronized void initialize(HashMap<String, AnalyticsEventTable> tables,
                                               HashMap<String, HashMap<String, EventCode>> codes, Context context, boolean persist, boolean debug) {
        eventTables = tables;
        propertyCodeMap = codes;
        appContext = context.getApplicationContext();
        persistEvents = persist;
        debugEnabled = debug;
    }

    public static synchronized void sendEvent(String eventName, JSONObject eventProperties) {
        // Only initialize sets appContext, so a null here marks an event sent before set-up.
        if (appContext == null) {
            Log.w(TAG, "analytics not initialised, dropped " + eventName);
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("event_name", eventName);
            // A null property set goes out as an empty object, so every event has a properties
            // key.
            event.put("properties", eventProperties == null ? new JSONObject() : eventProperties);
            // Stamped with device wall-clock milliseconds at send time.
            event.put("client_timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            return;
        }
        // With debug on, the whole event is logged; otherwise only its name.
        if (debugEnabled) {
            Log.d(TAG, event.toString());
        } else {
            Log.i(TAG, eventName);
        }
    }
}
