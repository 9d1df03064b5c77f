/*
 * Opens a month/year picker in the activity named by the class-name string
 * "transparentActivity.TransparentActivity" within the calling activity's package. Picker options
 * from the JSON are copied into a Bundle. The Bundle is sent as EXTRA_BUNDLE_DATA along with
 * EXTRA_SCREEN_TYPE set to NATIVE_CALENDER. The intent is routed through the screen router as a
 * for-result screen.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;


public final class NativeCalenderScreenHandler extends BaseSailorScreenHandler {

    @Override
    public String getScreenName() {
        String name = SailorScreenName.NATIVE_CALENDER.name();
        return name;
    }

    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public void handle(JSONObject jsonObject,
                       Activity activity) {
        Intent intent = new Intent().setClassName((Context) activity,
                "transparentActivity.TransparentActivity");
        Bundle bundle = new Bundle();
        // monthAsString defaults to false and pickerTitle to an empty string, so both keys are
        // always present in the bundle.
        boolean monthAsString = jsonObject.optBoolean("monthAsString", false);
        bundle.putBoolean("monthAsString", monthAsString);
        String title = jsonObject.optString("pickerTitle", "");
        bundle.putString("pickerTitle", title);
        // Each year and month value defaults to -1 when its key is missing. The picker therefore
        // receives -1 rather than a missing entry.
        bundle.putInt("pickerMinYear",
                jsonObject.optInt("pickerMinYear", -1));
        bundle.putInt("pickerMaxYear",
                jsonObject.optInt("pickerMaxYear", -1));
        bundle.putInt("pickerSelectedYear",
                jsonObject.optInt("pickerSelectedYear", -1));
        bundle.putInt("pickerSelectedMonth",
                jsonObject.optInt("pickerSelectedMonth", -1));
        bundle.putInt("pickerSelectedMonth",
                jsonObject.optInt("pickerSelectedMonth", -1));
        intent.putExtra("EXTRA_BUNDLE_DATA", bundle);
        intent.putExtra("EXTRA_SCREEN_TYPE",
                SailorScreenName.NATIVE_CALENDER.name());
        getScreenRouter().startScreen(intent, -1, null, activity,
                this.getScreenName());
    }
}
