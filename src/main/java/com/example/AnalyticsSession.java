package com.example;

/**
 * One analytics session: its id, the server's time when it was handed out and the device's
 * uptime (elapsedRealtime) at that moment, from which later events reckon server time.
 */
public class AnalyticsSession {
    private final String sessionId;
    /**
     * Boxed, so it may be null when no server time is known.
     */
    private final Long serverTime;
    /**
     * Milliseconds from elapsedRealtime, which keeps counting through sleep and is not moved by
     * clock changes.
     */
    private final long elapsedRealtime;

    public AnalyticsSession(String sessionId, Long serverTime, long elapsedRealtime) {
        this.sessionId = sessionId;
        this.serverTime = serverTime;
        this.elapsedRealtime = elapsedRealtime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }
}
