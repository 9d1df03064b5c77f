/*
 * Starts LocationFetchFragment inside TransparentFragmentWrapperActivity to fetch a location.
 * handle always hides the toolbar, forwards the trigger and request_id strings, and passes the
 * GPS-mandatory flag. It then starts the screen through the router as a for-result screen.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationFetchFragment;
import com.welbevia.provider.welbevia_android_provider.locationtracker.TransparentFragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

public final class FetchLocationHandler extends BaseSailorScreenHandler {

    @Override
    public String getScreenName() {
        String name = SailorScreenName.FETCH_LOCATION.name();
        return name;
    }

    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public void handle(JSONObject jsonObject,
                       Activity activity) {
        Intent intent = new Intent((Context) activity,
                TransparentFragmentWrapperActivity.class);
        intent.putExtra("no_toolbar", true);
        intent.putExtra("fragment",
                LocationFetchFragment.class.getCanonicalName());
        // optString without a fallback returns an empty string when the key is missing, so the
        // trigger and request_id extras are always present.
        String trigger = jsonObject.optString("trigger");
        intent.putExtra("trigger", trigger);
        String requestId = jsonObject.optString("request_id");
        intent.putExtra("request_id", requestId);
        // The same is_gps_mandatory value is written under two keys, "is_mandatory" and
        // "is_gps_mandatory". When the key is missing, both are false.
        boolean isGpsMandatory = jsonObject.optBoolean("is_gps_mandatory");
        intent.putExtra("is_mandatory", isGpsMandatory);
        intent.putExtra("is_gps_mandatory",
                jsonObject.optBoolean("is_gps_mandatory"));
        // The screen name comes straight from FETCH_LOCATION, which is the same value that
        // getScreenName returns.
        getScreenRouter().startScreen(intent, -1, null, activity,
                SailorScreenName.FETCH_LOCATION.name());
    }
}
