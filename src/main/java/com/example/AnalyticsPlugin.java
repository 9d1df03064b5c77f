package com.example;

import java.util.HashMap;

/**
 * The app's analytics for React screens: the clients it sends events to, and tracking an event by
 * its trigger.
 */
public interface AnalyticsPlugin extends Plugin {
    HashMap<String, Object> getClients();

    /**
     * The trigger is used as the event's name when the event is sent.
     */
    void trackEvent(String trigger, ReactAnalyticsEvent event);
}
