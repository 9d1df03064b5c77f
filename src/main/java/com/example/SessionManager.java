package com.example;

import android.os.SystemClock;

import java.util.UUID;

/**
 * The analytics session: the session's own events (its start and end) go into the event queue
 * with the rest, to be uploaded with them. Until the server hands out a session, a local one
 * (server time 0) stands in and the session counts as invalid.
 */
public class SessionManager {
    private EventQueue eventQueue;
    /**
     * A local session exists from the start, so getSession never returns null; server time 0 marks
     * it local.
     */
    private AnalyticsSession session = new AnalyticsSession(UUID.randomUUID().toString(), 0L, SystemClock.elapsedRealtime());
    /**
     * Only setSession clears it; nothing here sets it true again.
     */
    private boolean sessionInvalid = true;
    /**
     * Only the caller sets and reads it; this class never acts on it.
     */
    private boolean fetchingSession;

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

    public synchronized AnalyticsSession getSession() {
        return session;
    }

    /**
     * A session from the server makes the session valid.
     */
    public synchronized void setSession(AnalyticsSession session) {
        this.session = session;
        this.sessionInvalid = false;
    }

    public synchronized boolean isSessionInvalid() {
        return sessionInvalid;
    }

    public synchronized boolean isFetchingSession() {
        return fetchingSession;
    }

    public synchronized void setFetchingSession(boolean fetchingSession) {
        this.fetchingSession = fetchingSession;
    }
}
