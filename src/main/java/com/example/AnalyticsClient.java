/*
 * Collects event tracking into one client that an app builds once through its Builder.
 * Builder.build checks the providers, environment, session manager and queue, then initialize
 * wires up a background executor, a server client, an EventSyncManager and an app-background
 * listener that triggers uploads. Each onEvent call runs on that executor. The first event that
 * finds both providers set creates a SessionTracker, fetches a session if none is usable, and
 * starts the tracker. Every event is then stamped with ids and times, stored in the queue and
 * passed to the tracker, which may flush uploads.
 */
package com.example;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.welbevia.utilities.NetworkUtils;

import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsClient {
    private Context appContext;
    private ServerClient serverClient;

    private EventSyncManager eventSyncManager;

    private AppLifecycleObserver.AppLifecycleListener lifecycleListener;
    private Executor2 executor;
    /**
     * Guards the null check and creation of sessionTracker inside onEvent runnables, so two
     * runnables cannot both create a tracker.
     */
    private final Object lock = new Object();
    private ClientInfoProvider clientInfoProvider = null;
    private DeviceInfoProvider deviceInfoProvider = null;
    private InstallSourceProvider installSourceProvider = null;
    private SessionManager sessionManager;
    private AnalyticsEventEnvironment eventEnvironment = null;
    private EventQueue eventQueue;

    /**
     * Stays null until the first onEvent runnable creates it, so sendUpdateSession does nothing
     * before the first event.
     */
    private SessionTrackerApi sessionTracker;

    /*****************************************
     *******  Constructor & Builder
     *******************************************/
    private AnalyticsClient(Context context) {
        // Stores the application context, which every collaborator built in initialize receives.
        appContext = context.getApplicationContext();
    }

    /**
     * Runs only from Builder.build after validation; the session manager, queue, environment and
     * client info provider set on the builder are passed on from here.
     */
    private void initialize() {
        // The session manager gets the queue before the sync manager is built around the same
        // queue.
        sessionManager.setEventQueue(eventQueue);
        executor = new BackgroundExecutor(appContext);
        serverClient = new ServerClientImpl(appContext, clientInfoProvider, eventEnvironment,
                executor, deviceInfoProvider);
        // setDatabaseManager registers the sync manager as the queue's count listener, so from
        // here on each stored event can trigger an upload.
        this.eventSyncManager = new EventSyncManager.Builder()
                .setDatabaseManager(eventQueue)
                .setServerManager(serverClient)
                .setSessionManager(sessionManager)
                .build();

        final AnalyticsClient client = this;
        // Only backgrounding has an effect: it forces an upload of pending events with priority
        // -1.
        lifecycleListener = new AppLifecycleObserver.AppLifecycleListener() {
            @Override
            public void onAppBackground() {
                client.onAppBackground();
            }

            @Override
            public void onAppForeground() {

            }
        };
        AppLifecycleObserver.getInstance(appContext).addListener(lifecycleListener);
        Log.d("ANALYTICS_UC", "UcAnalyticsClient initialized.");


    }

    public static class Builder {
        private final AnalyticsClient client;

        public Builder(Context context) {
            client = new AnalyticsClient(context);
        }

        public Builder setClientInfoProvider(ClientInfoProvider provider) {
            client.clientInfoProvider = provider;
            return this;
        }

        public Builder setInstallSourceProvider(InstallSourceProvider provider) {
            client.installSourceProvider = provider;
            return this;
        }

        public Builder setEventEnvironment(AnalyticsEventEnvironment environment) {
            client.eventEnvironment = environment;
            return this;
        }

        public Builder setSessionManager(SessionManager manager) {
            client.sessionManager = manager;
            return this;
        }

        /**
         * Call setEventEnvironment first, because initDatabase throws while the environment is
         * null. The queue that initDatabase creates on the shared helper is then replaced by one
         * that uses the given helper.
         */
        public Builder setDatabaseHelper(EventDatabaseHelper databaseHelper) {
            client.initDatabase();
            client.eventQueue = new DefaultEventQueue(client.eventEnvironment, databaseHelper);
            return this;
        }

        public AnalyticsClient build() {
            // Checks run in a fixed order, so only the first missing piece is reported.
            synchronized (AnalyticsClient.class) {
                if (client.clientInfoProvider == null) {
                    throw new RuntimeException("AnalyticsClientInfoProvider cannot be null");
                }
                if (client.installSourceProvider == null) {
                    throw new RuntimeException("AnalyticsIntallSourceProvider cannot be null");
                }
                if (client.eventEnvironment == null) {
                    throw new RuntimeException("AnalyticsEventEnvironment cannot be null");
                }
                // Each environment getter must return non-empty text; a null return fails here
                // with a NullPointerException rather than this message.
                if (client.eventEnvironment.getEnvironmentName().length() == 0 ||
                        client.eventEnvironment.getEndpoint().length() == 0 ||
                        client.eventEnvironment.getTableName().length() == 0) {
                    throw new RuntimeException("AnalyticsEventEnvironment functions cannot return empty string");
                }
                if (client.sessionManager == null) {
                    throw new RuntimeException("SessionManager cannot be null");
                }
                if (client.eventQueue == null) {
                    throw new RuntimeException("AnalyticsDatabaseManager was not initialized");
                }
                client.initialize();
            }
            return client;
        }
    }

    /**
     * Returns at once; all work, including lazy session start, happens on the executor.
     */
    public void onEvent(final String jsonString) {
        Runnable onEventRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    // Start a new session if there is no session Tracker
                    if (sessionTracker == null) {
                        // Both providers must be set
                        if (clientInfoProvider == null || installSourceProvider == null) {
                            // Without both providers the event is dropped entirely, not queued.
                            return;
                        }

                        //	Start a fresh Session
                        sessionTracker = new SessionTracker();
                        Log.d("ANALYTICS_UC", "UcAnalyticsClient fetching session from server");
                        // A server fetch starts only when no usable session exists and none is
                        // already in progress, so a burst of first events does not start parallel
                        // fetches.
                        if ((sessionManager.isSessionInvalid()
                                    || sessionManager.getSession() == null)
                                && !sessionManager.isFetchingSession()) {

                            /* First Session */
                            serverClient.fetchSession(appContext, sessionManager);

                        }
                        // start sends a "start" session event at once, before this first normal
                        // event is stored.
                        sessionTracker.start(appContext,
                        		clientInfoProvider, installSourceProvider, eventQueue,
                                sessionManager, eventSyncManager);

                    }
                }

                // Normal Event
                AnalyticsEvent event = new AnalyticsEvent();
                // The id and timestamps are assigned when the runnable runs, not when onEvent was
                // called.
                event.setCreatedTime(new Date());
                event.setUuid(String.valueOf(UUID.randomUUID()));
                event.setClientTimestamp(System.currentTimeMillis());

                try {
                    // If the text is not valid JSON, the stack trace is printed and the event is
                    // still stamped and stored.
                    event.setJsonEvent(new JSONObject(jsonString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reads the session from sessionManager as it stands when this runnable runs.
                event.setSessionId(sessionManager.getSession().getSessionId());
                if (!sessionManager.isSessionInvalid()) {
                    long elapsedRealTime = SystemClock.elapsedRealtime();
                    // Derives a server-based clock, e.g. server time 1,000,000, session captured
                    // at uptime 5,000, now 8,000: elapsed real time = 1,000,000 + 3,000 =
                    // 1,003,000.
                    long timeDiff = elapsedRealTime - sessionManager.getSession().getElapsedRealtime();
                    event.setElapsedRealTime(sessionManager.getSession().getServerTime().longValue() + timeDiff);
                    event.setErrorCode(200);
                } else {
                    // With an invalid session the error code is 300 if the network is reachable
                    // and 404 if not, and the raw device uptime is used in place of the
                    // server-based clock.
                    int errorCode = NetworkUtils.isNetworkAvailable(appContext) ? 300 : 404;
                    event.setErrorCode(errorCode);
                    event.setElapsedRealTime(SystemClock.elapsedRealtime());
                }

                event.setCreatedTimeServer(sessionManager.getSession().getServerTime().longValue());
                // Storing the event notifies the sync manager through the queue listener. The
                // tracker is then told about the event and may flush regardless of the count
                // threshold.
                eventQueue.onEvent(event);
                sessionTracker.onEvent(event);

            } // Run method ends
        };
        executor.execute(onEventRunnable);
    }

    public void onEvent(JSONObject jsonString) {
        // Serialises the object and queues it like any string event.
        onEvent(jsonString.toString());
    }

    public void sendUpdateSession() {
        if (sessionTracker != null) {
            // Sends an "update" session event through the existing tracker.
            sessionTracker.sendSession(appContext, "update");
        }
    }

    public void onAppBackground() {
        if (eventSyncManager != null) {
            // -1 is the priority used for background and threshold uploads; flush uses 0.
            eventSyncManager.uploadEvents(-1);
        }
    }

    /**
     * Creates a queue on the shared helper singleton only when none exists, and throws if the
     * context or environment is missing.
     */
    private void initDatabase() {
        if (eventQueue == null) {
            if (appContext != null && eventEnvironment != null) {
                eventQueue = new DefaultEventQueue(appContext, eventEnvironment);
                return;
            }
            throw new RuntimeException("AnalyticsDatabaseManager couldn't be initialized.");
        }
    }

}
