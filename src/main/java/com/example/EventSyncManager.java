/*
 * Uploads stored events in batches of up to 100. It is called by queue count changes above a
 * threshold, by flush and by app backgrounding. A single run flag with a start time keeps runs
 * from overlapping. After a successful post the batch is deleted and another run starts until ten
 * runs have been counted. An error or an empty queue resets that count.
 */
package com.example;

import android.util.Log;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class EventSyncManager implements EventCountListener, EventUploader {
    private ServerClient serverManager;
    private SessionManager sessionManager;
    private EventQueue databaseManager;
    /**
     * Count changes above 20, e.g. 21 stored events, start an upload.
     */
    private long uploadThreshold = 20L;

    private final Object runLock = new Object();
    /**
     * Counts runs acquired since the last reset; canRetry stops chaining at 10.
     */
    private int attemptCount = 0;
    private boolean running = false;
    private Date runStartTime = null;

    @Override
    public boolean flush() {
        // Priority 0 is used for tracker-driven flushes, and -1 elsewhere.
        return uploadEvents(0);
    }

    @Override
    public void onEventCountChanged(final int count) {
        if (count > uploadThreshold) {
            uploadEvents(-1);
        }
    }

    /**
     * Returns true only when the queue was empty; a skipped run and a posted batch both return
     * false, with the post outcome arriving in the callback.
     */
    public boolean uploadEvents(final int networkPriority) {

        // Nothing uploads without a valid session.
        if (databaseManager == null || sessionManager == null || sessionManager.isSessionInvalid()) {
            return false;
        }

        if (!tryAcquireRun()) {
            return false;
        }

        // Get events from database and return if there are no events
        List<AnalyticsEvent> events = databaseManager.getAllEvents();
        if (events == null || events.size() == 0) {
            resetAttemptCount();
            stopRunning();
            return true; // no events to upload
        }


        // With 250 stored events this posts the first 100 in table order; the rest wait for the
        // follow-up run.
        final List<AnalyticsEvent> finalEvents = events.subList(0, Math.min(100, events.size()));
        JSONArray eventsJsonArray = serverManager.toJsonArray(finalEvents);

        serverManager.postEvents(eventsJsonArray, networkPriority, new ServerClientImpl.ResponseCallback() {
            @Override
            public void onSuccess() {
                // Deletes the posted batch by UUID, releases the run, then chains the next batch.
                saveEvents(finalEvents);
                stopRunning();
                if (canRetry()) uploadEvents(networkPriority);
            }

            @Override
            public void onError(VolleyError e) {
                stopRunning();
                // A failed post resets the chain count, so the next trigger starts a fresh run of
                // up to ten batches.
                resetAttemptCount();
            }
        });
        return false;
    }

    private boolean tryAcquireRun() {
        synchronized (runLock) {
            // Refuses while a run is marked, or while a recorded start time is more than 60100 ms
            // old.
            boolean invalidRun = running
                    || (runStartTime != null && (new Date()).getTime() - runStartTime.getTime() > 60100L);

            if (invalidRun) {
                return false;
            } else {
                running = true;
                runStartTime = new Date();
                // Every acquired run counts toward the chain limit, including runs that find the
                // queue empty.
                attemptCount++;
                return true;
            }
        }
    }

    private void stopRunning() {
        synchronized (runLock) {
            if (!running) {
                Log.e("ANALYTICS_UC", "isRunning is set to false when trying to call stopRunning. Should be true.");
            }
            running = false;
            runStartTime = null;
        }
    }

    private void resetAttemptCount() {
        synchronized (runLock) {
            attemptCount = 0;
        }
    }

    private boolean canRetry() {
        synchronized (runLock) {
            // E.g. after the tenth chained run attemptCount is 10, so the chain stops and the
            // count is reset for the next trigger.
            if (attemptCount < 10) {
                return true;
            } else {
                resetAttemptCount();
                return false;
            }
        }
    }

    private void saveEvents(List<AnalyticsEvent> eventsToBeDeleted) {
        databaseManager.deleteEvents(eventsToBeDeleted);
    }

    public static class Builder {
        private final EventSyncManager instance = new EventSyncManager();

        public Builder setDatabaseManager(EventQueue databaseManager) {
            if (databaseManager == null) {
                throw new RuntimeException("DatabaseManager cannot be null");
            }
            instance.databaseManager = databaseManager;
            // Registers the sync manager as the queue's count listener, so queue inserts drive
            // onEventCountChanged.
            databaseManager.setListener(instance);
            return this;
        }

        public Builder setServerManager(ServerClient serverManager) {
            if (serverManager == null) {
                throw new RuntimeException("ServerManager cannot be null");
            }
            instance.serverManager = serverManager;
            return this;
        }

        public Builder setSessionManager(SessionManager sessionManager) {
            if (sessionManager == null) {
                throw new RuntimeException("SessionManager cannot be null");
            }
            instance.sessionManager = sessionManager;
            return this;
        }

        public EventSyncManager build() {
            // Returns the instance even if some setters were never called; uploadEvents then
            // returns false while the queue or session manager is missing.
            return instance;
        }
    }

}
