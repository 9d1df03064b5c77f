package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

import com.welbevia.provider.welbevia_android_provider.availableFreeze.aarogya.ScreenshotWrapperActivity;

/** Navigator screen SCREENSHOT: the screen capture flow, driven by the data's "queryParams". */
public final class ScreenshotHandler extends BaseSailorScreenHandler {
    @Override
    public String getScreenName() {
        return SailorScreenName.SCREENSHOT.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        Intent intent = new Intent((Context) activity, ScreenshotWrapperActivity.class);
        // The whole navigator data, not only a queryParams field within it, is passed as one JSON
        // string under this key.
        intent.putExtra("queryParams", jsonObject.toString());
        // It is started without a request code.
        getScreenRouter().getActivityStarter().start(intent, activity);
    }
}
