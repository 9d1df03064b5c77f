package com.example;

import org.json.JSONObject;

import java.util.HashMap;

/** Events React screens send go out through the app's analytics, under their trigger. */
public final class AnalyticsPluginImpl implements AnalyticsPlugin {
    public static final AnalyticsPluginImpl INSTANCE = new AnalyticsPluginImpl();

    private AnalyticsPluginImpl() {
    }

    /** The app sends every event through its one dispatcher; it lends the screens no clients of their own. */
    @Override
    public HashMap<String, Object> getClients() {
        return new HashMap<>();
    }

    @Override
    public void trackEvent(String trigger, ReactAnalyticsEvent event) {
        // The trigger becomes the event name and the params become its properties.
        AnalyticsDispatcher.sendEvent(trigger, new JSONObject(event.getParams()));
    }
}
