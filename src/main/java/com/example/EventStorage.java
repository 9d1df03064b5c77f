package com.example;

import java.util.List;

/**
 * Defines storage operations: read everything, insert single or many, count, and delete by
 * matching events.
 */
public interface EventStorage {
    List<AnalyticsEvent> readAllEvents();

    void insertEvents(List<AnalyticsEvent> events);

    void insertEvent(AnalyticsEvent event);

    long getEventCount();

    void persistEvent(AnalyticsEvent event);

    boolean deleteEvents(List<AnalyticsEvent> events);
}
