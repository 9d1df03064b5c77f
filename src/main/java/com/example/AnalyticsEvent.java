package com.example;

import android.content.Context;

import com.welbevia.utilities.NetworkUtils;

import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

/**
 * One queued analytics event: its JSON body with the session and the times it is uploaded with,
 * as stored in a row of an event table.
 */
public class AnalyticsEvent {
    private JSONObject jsonEvent;
    private String sessionId;
    private Date createdTime;
    private String uuid;
    private long createdTimeServer;
    /**
     * Server time is reckoned as the session's server time plus this uptime minus the session's
     * uptime. For example, 1,000,000 + (5,000 − 2,000) = 1,003,000.
     */
    private long elapsedRealTime;
    private long clientTimestamp;
    private int errorCode;

    /**
     * For rebuilding an event from a stored row; every field keeps its default until it is set.
     */
    public AnalyticsEvent() {
    }

    /**
     * An event made now in the manager's session, with a fresh id; its error code tells whether
     * the session was valid (200), or not with a network (300) or without one (404), as
     * AnalyticsClient marks the events it queues. The caller fills in its times.
     */
    public AnalyticsEvent(JSONObject jsonEvent, Context context, SessionManager sessionManager) {
        this.jsonEvent = jsonEvent;
        this.createdTime = new Date();
        // Each event gets a fresh random id.
        this.uuid = String.valueOf(UUID.randomUUID());
        this.clientTimestamp = System.currentTimeMillis();
        // Without a session manager, the session id stays null and the error code stays 0.
        if (sessionManager != null) {
            this.sessionId = sessionManager.getSession().getSessionId();
            // For example, a valid session gives 200; an invalid one gives 300 with a network and
            // 404 without one.
            this.errorCode = !sessionManager.isSessionInvalid() ? 200 : NetworkUtils.isNetworkAvailable(context) ? 300 : 404;
        }
    }

    public JSONObject getJsonEvent() {
        return jsonEvent;
    }

    public void setJsonEvent(JSONObject jsonEvent) {
        this.jsonEvent = jsonEvent;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 0 while the server time is not known.
     */
    public long getCreatedTimeServer() {
        return createdTimeServer;
    }

    public void setCreatedTimeServer(long createdTimeServer) {
        this.createdTimeServer = createdTimeServer;
    }

    public long getElapsedRealTime() {
        return elapsedRealTime;
    }

    public void setElapsedRealTime(long elapsedRealTime) {
        this.elapsedRealTime = elapsedRealTime;
    }

    public long getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(long clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
