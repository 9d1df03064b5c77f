package com.example;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The analytics server over Volley. The environment names its base URL (getEnvironmentName) and
 * the events' endpoint; a session comes from "session" under the base URL. Answers are handled on
 * the executor, so callers may touch the event database in their callbacks.
 */
public class ServerClientImpl implements ServerClient {
    public interface ResponseCallback {
        void onSuccess();

        void onError(VolleyError e);
    }

    private final ClientInfoProvider clientInfoProvider;
    private final AnalyticsEventEnvironment environment;
    private final Executor2 executor;
    private final RequestQueue requestQueue;

    public ServerClientImpl(Context context, ClientInfoProvider clientInfoProvider, AnalyticsEventEnvironment environment,
                            Executor2 executor, DeviceInfoProvider deviceInfoProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.environment = environment;
        this.executor = executor;
        // The application context keeps the queue from holding on to an activity.
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The server's session replaces the local one; on failure the session stays invalid and a
     * later event asks again.
     */
    @Override
    public void fetchSession(Context context, final SessionManager sessionManager) {
        // Set before the request goes out and cleared on both paths, so callers can see a fetch in
        // flight.
        sessionManager.setFetchingSession(true);
        JSONObject body = new JSONObject();
        try {
            body.put("user_type", String.valueOf(clientInfoProvider.getUserType()));
            body.put("provider_id", clientInfoProvider.getProviderId());
            body.put("device_id", clientInfoProvider.getDeviceId());
            body.put("app_version", clientInfoProvider.getAppVersion());
            body.put("crh_key", clientInfoProvider.getCrhKey());
        } catch (JSONException e) {
            // A failed put still sends the session request, without that field.
            Log.e("ANALYTICS_UC", String.valueOf(e.getMessage()));
        }
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, environment.getEnvironmentName() + "session", body,
                response -> executor.execute(() -> {
                    String sessionId = response.optString("session_id", null);
                    // A reply lacking session_id or server_time leaves the current session in
                    // place; the flag is still cleared.
                    if (sessionId != null && response.has("server_time")) {
                        // server_time is stored with the elapsedRealtime at which the reply was
                        // handled.
                        sessionManager.setSession(new AnalyticsSession(sessionId, response.optLong("server_time"),
                                SystemClock.elapsedRealtime()));
                    }
                    sessionManager.setFetchingSession(false);
                }),
                error -> executor.execute(() -> {
                    Log.e("ANALYTICS_UC", "session fetch failed: " + error);
                    sessionManager.setFetchingSession(false);
                })));
    }

    @Override
    public JSONArray toJsonArray(List<AnalyticsEvent> events) {
        JSONArray array = new JSONArray();
        for (AnalyticsEvent event : events) {
            JSONObject json = new JSONObject();
            try {
                // A missing event becomes {}. JSONObject.put with a null value removes the key, so
                // a null field is left out of the object rather than sent.
                json.put("event", event.getJsonEvent() == null ? new JSONObject() : event.getJsonEvent());
                json.put("uuid", event.getUuid());
                json.put("session_id", event.getSessionId());
                json.put("client_timestamp", event.getClientTimestamp());
                json.put("created_time_server", event.getCreatedTimeServer());
                json.put("elapsed_real_time", event.getElapsedRealTime());
                json.put("error_code", event.getErrorCode());
            } catch (JSONException e) {
                // The object is still added, with only the keys put before the failure.
                Log.e("ANALYTICS_UC", String.valueOf(e.getMessage()));
            }
            array.put(json);
        }
        return array;
    }

    /**
     * An explicit flush (priority 0 or more) goes ahead of other requests; the rest go at low
     * priority.
     */
    @Override
    public void postEvents(final JSONArray events, final int networkPriority, final ResponseCallback callback) {
        requestQueue.add(new Request<Void>(Request.Method.POST, environment.getEnvironmentName() + environment.getEndpoint(),
                error -> executor.execute(() -> callback.onError(error))) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // UTF-8, matching the charset named in getBodyContentType.
                return events.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Priority getPriority() {
                // Example: 0 gives HIGH, -1 gives LOW.
                return networkPriority >= 0 ? Priority.HIGH : Priority.LOW;
            }

            @Override
            protected Response<Void> parseNetworkResponse(NetworkResponse response) {
                // The body is ignored; Volley only reaches here for a 2xx status, so any such
                // reply counts as success.
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(Void response) {
                // Hops off Volley's delivery thread, as the error path does.
                executor.execute(callback::onSuccess);
            }
        });
    }
}
