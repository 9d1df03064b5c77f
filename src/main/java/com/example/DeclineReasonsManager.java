package com.example;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches the decline reasons in memory and in prefs and fans them out to the waiting callbacks.
 */
public class DeclineReasonsManager implements GetDeclineRequestReasonsOperation.IGetDeclineRequestReasonsOperation {
    private List<DeclineReasonsCallback> callbacks;
    private ArrayList<DeclineReason> reasons;

    public interface DeclineReasonsCallback {
        void onReasonsLoaded(List<DeclineReason> reasons);
        void onError();
    }

    public void getDeclineReasons(DeclineReasonsCallback callback) {
        if (null == callback) {
            return;
        }
        // Once the reasons are in memory, the callback is answered synchronously and no network
        // call is made.
        if (reasons != null) {
            callback.onReasonsLoaded(reasons);
            return;
        }

        // The callback is registered before the cache is parsed, so that a cache hit notifies it
        // right away.
        addCallback(callback);
        // try getting from cache
        String reasonsStr = loadCachedJson();
        if (!TextUtils.isEmpty(reasonsStr)) {
            try {
                JSONObject reasonsJson = new JSONObject(reasonsStr);
                parseReasons(reasonsJson);
            } catch (JSONException e) {
                ErrorLogger.logHandledException(e);
            }
        }

        // The server is always queried after a cache miss or hit, so the cache and memory get
        // refreshed; callbacks that were already notified by the cache are not called again.
        fetchFromServer();
    }

    private void addCallback(DeclineReasonsCallback callback) {
        if (null == callbacks) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }

    private String loadCachedJson() {
        return LocalPrefs.getString("DECLINE_REASON_SHARED_PREF_KEY", "");
    }

    private boolean parseReasons(JSONObject reasonsJson) {
        ArrayList<DeclineReason> parsedReasons = GetDeclineRequestReasonsOperation.Companion.parseDeclineReasonFromJson(reasonsJson);
        if (null == parsedReasons) {
            return false;
        }
        reasons = parsedReasons;
        // Every waiting callback is notified and removed.
        notifyCallbacks(false);
        return true;
    }

    /**
     * Each callback is notified at most once, then dropped; null entries are skipped.
     */
    private void notifyCallbacks(boolean isError) {
        if (null == callbacks) {
            return;
        }
        // each callback is removed once it has been notified
        Iterator<DeclineReasonsCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            DeclineReasonsCallback cb = iterator.next();
            if (cb == null) {
                iterator.remove();
                continue;
            }
            if (isError) {
                cb.onError();
            } else {
                cb.onReasonsLoaded(reasons);
            }
            iterator.remove();
        }
    }

    @Override
    public void onSuccessGetDeclineRequestReasonsOperation(JSONObject declineReasonsResponse) {
        if (declineReasonsResponse != null) {
            if (!parseReasons(declineReasonsResponse)) {
                notifyCallbacks(true);
                return;
            }
            // The raw response is persisted only after it has been handed to parsing.
            saveToPrefs(declineReasonsResponse);
        }
    }

    /**
     * On error, the pending callbacks get onError even if cached reasons were loaded earlier;
     * those callbacks were already removed.
     */
    @Override
    public void onErrorGetDeclineRequestReasonsOperation() {
        notifyCallbacks(true);
    }

    private void fetchFromServer() {
        // Attaching this manager as the context appears to start the request and route the results
        // back here.
        new GetDeclineRequestReasonsOperation().attachContext(this);
    }

    private void saveToPrefs(JSONObject declineReasonsResponse) {
        LocalPrefs.setString("DECLINE_REASON_SHARED_PREF_KEY", declineReasonsResponse.toString());
    }
}
