package com.example;

import java.util.List;

/**
 * Defines queue operations for events: inserts with or without notification, reads, deletion and
 * count-listener registration.
 */
public interface EventQueue {
    void onEvent(AnalyticsEvent event);

    void addEvent(AnalyticsEvent event);

    boolean deleteEvents(List<AnalyticsEvent> events);

    List<AnalyticsEvent> getAllEvents();

    void setListener(EventCountListener listener);

    void addEvents(List<AnalyticsEvent> events);
}
