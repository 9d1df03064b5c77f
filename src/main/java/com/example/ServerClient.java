package com.example;

import android.content.Context;

import org.json.JSONArray;

import java.util.List;

/**
 * The analytics server: it hands out sessions and takes batches of events.
 */
public interface ServerClient {
    void fetchSession(Context context, SessionManager sessionManager);

    JSONArray toJsonArray(List<AnalyticsEvent> events);

    /**
     * A networkPriority of 0 or more marks an explicit flush; a negative one, a background send.
     */
    void postEvents(JSONArray events, int networkPriority, ServerClientImpl.ResponseCallback callback);
}
