package com.example;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Opens one navigator screen from the data a module sends; a screen that answers is started for a
 * result.
 */
public abstract class BaseSailorScreenHandler {
    /**
     * Made with the handler, one router per handler.
     */
    private final ScreenRouter screenRouter = new ScreenRouter();

    public abstract String getScreenName();

    public abstract void handle(JSONObject jsonObject, Activity activity);

    /**
     * A screen that answers overrides this so that it is started for a result.
     */
    public boolean isStartedForResult() {
        return false;
    }

    public final ScreenRouter getScreenRouter() {
        return this.screenRouter;
    }
}
