package com.example;

/**
 * The analytics session: the session's own events (its start and end) go into the event queue
 * with the rest, to be uploaded with them.
 */
public class SessionManager {
    private EventQueue eventQueue;

    public synchronized void setEventQueue(EventQueue eventQueue) {
        this.eventQueue = eventQueue;
    }

    /**
     * Dropped while no queue is set.
     */
    public synchronized void onSessionEvent(AnalyticsEvent event) {
        if (eventQueue != null) {
            eventQueue.addEvent(event);
        }
    }
}
