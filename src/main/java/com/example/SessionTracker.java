/*
 * Sends session events and decides when stored events should be flushed. start keeps the context,
 * providers, queue, session manager and uploader, then sends a "start" session event. A session
 * event's JSON combines client and install source details, gets timestamps from the current
 * session, and is passed to the session manager rather than stored in the queue. onEvent flushes
 * through the uploader only when the current connection type is allowed and the session is valid.
 */
package com.example;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.welbevia.utilities.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTracker implements SessionTrackerApi {
    private Context context;
    private ClientInfoProvider clientInfoProvider;
    private InstallSourceProvider installSourceProvider;
    private SessionManager sessionManager;
    private EventQueue eventQueue;
    /**
     * In practice the EventSyncManager, whose flush uploads at priority 0.
     */
    private EventUploader uploader;

    @Override
    public void start(Context context, ClientInfoProvider clientInfoProvider,
                      InstallSourceProvider installSourceProvider, EventQueue eventQueue,
                      SessionManager sessionManager, EventUploader uploader) {
        this.context = context;
        this.clientInfoProvider = clientInfoProvider;
        this.installSourceProvider = installSourceProvider;
        this.eventQueue = eventQueue;
        this.sessionManager = sessionManager;
        this.uploader = uploader;
        // The session event goes out immediately, so start must follow the session fetch request
        // for it to see server time.
        sendSession(context, "start");
    }

    @Override
    public void sendSession(Context context, String sessionType) {
        JSONObject sessionJson = buildSessionJson(context, sessionType);
        // The event is built from the JSON together with the context and session manager before
        // timestamps are applied.
        AnalyticsEvent sessionEvent = new AnalyticsEvent(sessionJson, context, sessionManager);
        // eventQueue is null until start runs, so a call before start builds the JSON but sends
        // nothing.
        if (eventQueue != null) {
            fillTimestamps(sessionEvent);
            if (sessionManager != null) {
                // The session manager receives the session event; this class never inserts it into
                // the queue.
                sessionManager.onSessionEvent(sessionEvent);
            }
        }
    }

    private void fillTimestamps(AnalyticsEvent event) {
        if (!sessionManager.isSessionInvalid()) {
            // Same clock as normal events: server time plus uptime elapsed since the session was
            // captured.
            long ts = SystemClock.elapsedRealtime() - sessionManager.getSession().getElapsedRealtime();
            event.setElapsedRealTime(sessionManager.getSession().getServerTime().longValue() + ts);
            // Server created time is set only for a valid session; otherwise it stays unset.
            event.setCreatedTimeServer(sessionManager.getSession().getServerTime().longValue());
        } else {
            event.setElapsedRealTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
        // Flushes only when the device's current connection type is in the provider's allowed
        // list; otherwise events wait for the count threshold or backgrounding.
        if (clientInfoProvider.getConnectionTypes().contains(NetworkUtils.getConnectionType(context))) {
            if (sessionManager.isSessionInvalid()) {
                return;
            }
            // An invalid session returns just above, since uploadEvents would refuse anyway.
            uploader.flush();
        }
    }

    private JSONObject buildSessionJson(Context context, String sessionType) {
        JSONObject client = buildClientJson(context);
        JSONObject installSource = buildInstallSourceJson(context);
        JSONObject json = new JSONObject();
        try {
            json.put("client", client);
            json.put("install_source", installSource);
            json.put("schema_type", "session");
            // Takes "start" from start and "update" from AnalyticsClient.sendUpdateSession.
            json.put("session_type", sessionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private JSONObject buildClientJson(final Context context) {
        JSONObject client = new JSONObject();
        try {
            client.put("client_type", "android");
            client.put("version", clientInfoProvider.getAppVersion());
            client.put("react_bundle_version", clientInfoProvider.getReactBundleVersion());
            client.put("device_id", clientInfoProvider.getDeviceId());
            client.put("device_os", clientInfoProvider.getDeviceOsSdkVersion());
            client.put("carrier", clientInfoProvider.getCarrier());
            client.put("ip_address", clientInfoProvider.getLocalIpAddress());
            // Sent as "latitude,longitude" text, e.g. "12.9,77.6".
            client.put("latlong", clientInfoProvider.getLatitude() + "," + clientInfoProvider.getLongitude());
            client.put("internet_bandwidth", clientInfoProvider.getConnectionType());
            client.put("device_model", Build.MODEL);
            client.put("device_manufacturer", Build.MANUFACTURER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return client;
    }

    private JSONObject buildInstallSourceJson(final Context context) {
        JSONObject installSource = new JSONObject();
        try {
            installSource.put("utm_source", installSourceProvider.getUtmSource());
            installSource.put("utm_medium", installSourceProvider.getUtmMedium());
            installSource.put("utm_campaign", installSourceProvider.getUtmCampaign());
            installSource.put("utm_content", installSourceProvider.getUtmContent());
            installSource.put("utm_text", installSourceProvider.getUtmText());
            installSource.put("af_pid", installSourceProvider.getAfPid());
            installSource.put("af_campaign", installSourceProvider.getAfCampaign());
            installSource.put("af_install_time", installSourceProvider.getAfInstallTime());
            installSource.put("af_click_time", installSourceProvider.getAfClickTime());
            installSource.put("install_af_campaign_id",
                    installSourceProvider.getInstallAfCampaignId());
            installSource.put("af_channel", installSourceProvider.getAfChannel());
            // medium, view_source and campaign_id repeat the channel, pid and campaign values
            // under other keys.
            installSource.put("medium", installSourceProvider.getAfChannel());
            installSource.put("view_source", installSourceProvider.getAfPid());
            installSource.put("creation_source", installSourceProvider.getCreationSource());
            installSource.put("campaign_id", installSourceProvider.getAfCampaign());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return installSource;
    }
}
