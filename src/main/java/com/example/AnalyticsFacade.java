/*
 * Static entry point for analytics. initialize hands the event tables, the property code map and
 * both flags to AnalyticsDispatcher. logEvent turns a property map into a JSONObject and passes it
 * to the dispatcher. The two getters return singletons built from the application context.
 */
package com.example;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade for the analytics logger.
 */

public class AnalyticsFacade {

    /**
     * Set true at the end of initialize, after the dispatcher call returns; volatile so other
     * threads see the write.
     */
    public static volatile boolean initialized = false;
    public static boolean debugEnabled = false;

    public static void initialize(HashMap<String, AnalyticsEventTable> eventTables,
                                  HashMap<String, HashMap<String, EventCode>> propertyCodeMap, Context context, boolean persistFalse, boolean annexionError) {
        // Mirrors the last flag passed to initialize, which also goes to the dispatcher.
        debugEnabled = annexionError;
        AnalyticsDispatcher.initialize(eventTables, propertyCodeMap, context, persistFalse, annexionError);
        initialized = true;
    }

    public static void logEvent(String eventName, HashMap properties) {
        // A null map still sends the event, with an empty JSON object as its properties.
        if (properties == null) {
            sendEvent(eventName, new JSONObject());
            return;
        }

        try {
            Object json = AnalyticsJsonConverter.convertToJson(properties);

            if (json instanceof JSONObject) {
                sendEvent(eventName, (JSONObject) json);
            } else {
                // A converter result that is not a JSON object takes the same path as a conversion
                // error: it is logged and the event is not sent.
                throw new JSONException("Not of type JSON Object");
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
    }


    private static void sendEvent(String eventName, JSONObject eventProperties) {
        AnalyticsDispatcher.sendEvent(eventName, eventProperties);
    }

    public static SessionManager getEventRegistry(Context context) {
        // Passing the application context means the singleton never holds an activity context.
        return SessionManagerFactory.getInstance(context.getApplicationContext());
    }

    public static EventDatabaseHelper getAnalyticsSettings(Context context) {
        return EventDatabaseHelper.getInstance(context.getApplicationContext());
    }
}
