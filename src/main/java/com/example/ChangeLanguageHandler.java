/*
 * Launches ChangeLanguageFragment inside FragmentWrapperActivity. handle names the fragment class,
 * copies a title, a source and three boolean flags from the JSON into intent extras, and then
 * routes the intent through the screen router under the NATIVE_CHANGE_LANGUAGE name. The camelCase
 * JSON keys are stored under snake_case extra keys. The skippable flag uses the fragment's own
 * SKIPPABLE constant as its key.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment;
import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

public final class ChangeLanguageHandler extends BaseSailorScreenHandler {
    public static final Companion Companion = new Companion();

    @Override
    public String getScreenName() {
        String name = SailorScreenName.NATIVE_CHANGE_LANGUAGE.name();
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

                FragmentWrapperActivity.class);
        // The wrapper activity receives the fragment's canonical class name, so renaming or moving
        // ChangeLanguageFragment updates this value without any edit here.
        intent.putExtra("fragment",
                ChangeLanguageFragment.class.getCanonicalName());
        String title = jsonObject.optString("source", "");
        intent.putExtra("title", title);
        String source = jsonObject.optString("source", "reactScreen");
        intent.putExtra("source", source);
        // All three flags default to false. An empty JSON object therefore sends false for
        // no_toolbar, disable_back and the SKIPPABLE key.
        boolean isNoToolBar = jsonObject.optBoolean("noToolbar", false);
        intent.putExtra("no_toolbar", isNoToolBar);
        boolean disableBack = jsonObject.optBoolean("disableBack", false);
        intent.putExtra("disable_back", disableBack);
        boolean isSkippable = jsonObject.optBoolean("isSkippable", false);
        intent.putExtra(ChangeLanguageFragment.SKIPPABLE, isSkippable);
        getScreenRouter().startScreen(intent, -1, null, activity,
                this.getScreenName());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
