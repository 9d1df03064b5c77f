package com.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

/**
 * Opens navigator screens through their handlers. The name asked for is a handler's name, followed
 * by "+" and the route when a React screen asks (NavigationModule's key); the answer carries the name
 * as asked. A screen opened for a result is kept under its request code until its result comes back
 * through handleResult, and is answered then as a delegated result; any other screen is answered as
 * soon as it is opened.
 */
public final class SailorManager {
    private final HashMap<String, BaseSailorScreenHandler> screenHandlerRegistry;
    /**
     * Request code to the screen name as asked and its listener; an entry is removed once its
     * result is answered.
     */
    private final HashMap<Integer, Object[]> pendingResults = new HashMap<>();

    public SailorManager(HashMap<String, BaseSailorScreenHandler> screenHandlerRegistry) {
        this.screenHandlerRegistry = screenHandlerRegistry;
    }

    public final void openScreen(String screenName, FragmentActivity activity, ScreenPluginData screenPluginData, IPluginCapabilityListener<HashMap<Object, Object>, Object> listener) {
        // Only the text before the first '+' picks the handler, so "a+b" looks up "a" while the
        // answer still says "a+b".
        int split = screenName.indexOf('+');
        BaseSailorScreenHandler handler = screenHandlerRegistry.get(split < 0 ? screenName : screenName.substring(0, split));
        HashMap<Object, Object> answer = new HashMap<>();
        answer.put("SCREEN_NAME", screenName);
        if (handler == null) {
            // An unknown handler opens nothing and is answered through onError.
            answer.put("ACTION_TYPE", "INTENT_RESULT");
            listener.onError(answer);
            return;
        }
        if (handler.isStartedForResult()) {
            // Stored before handle runs, so the entry is in place before any result can return;
            // another open under the same request code replaces it.
            pendingResults.put(ScreenRouter.getRequestCode(handler.getScreenName()), new Object[]{screenName, listener});
        }
        handler.handle(screenPluginData.getParams(), activity);
        if (!handler.isStartedForResult()) {
            answer.put("ACTION_TYPE", "INTENT_SUCCESS");
            answer.put("BUNDLE", new Bundle());
            listener.onSuccess(answer);
        }
    }

    /** Results of request codes no screen was opened under are not the navigator's, and are left alone. */
    @SuppressWarnings("unchecked")
    public final void handleResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Removed as it is read, so each opened screen is answered once.
        Object[] pending = pendingResults.remove(requestCode);
        if (pending == null) {
            return;
        }
        HashMap<Object, Object> answer = new HashMap<>();
        answer.put("ACTION_TYPE", "INTENT_DELEGATE_RESULT");
        answer.put("SCREEN_NAME", pending[0]);
        answer.put("RESULT_CODE", resultCode);
        answer.put("INTENT", intent);
        ((IPluginCapabilityListener<HashMap<Object, Object>, Object>) pending[1]).onSuccess(answer);
    }
}
