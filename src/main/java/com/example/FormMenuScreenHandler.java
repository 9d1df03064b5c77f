/*
 * Opens a section form by starting FragmentWrapperActivity with a fragment given as a fixed
 * class-name string. The section key, endpoint and POST body come from the JSON. This handler does
 * not call startScreen; it starts the intent through the router's activity starter. It does not
 * override isStartedForResult.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

public final class FormMenuScreenHandler extends BaseSailorScreenHandler {

    @Override
    public String getScreenName() {
        String name = SailorScreenName.FORM_MENU_SCREEN.name();
        return name;
    }

    @Override
    public void handle(JSONObject jsonObject,
                       Activity activity) {
        Intent intent = new Intent((Context) activity,
                FragmentWrapperActivity.class);
        String sectionKey = jsonObject.optString("sectionKey", "");
        intent.putExtra("section_key", sectionKey);
        String sectionEndPoint = jsonObject.optString("sectionEndpoint", "");
        intent.putExtra("section_endpoint", sectionEndPoint);
        // optJSONObject returns null when sectionPostBody is missing or is not an object, and the
        // body then falls back to "{}". For example, a string value "x" gives "{}", while {"a":1}
        // is sent as its serialized text.
        JSONObject sectionPostBodyJson =
                jsonObject.optJSONObject("sectionPostBody");
        String sectionPostBodyString;
        if (sectionPostBodyJson != null) {
            sectionPostBodyString = sectionPostBodyJson.toString();
        } else {
            sectionPostBodyString = "{}";
        }
        intent.putExtra("section_post_body", sectionPostBodyString);
        // The fragment is named by a literal string, so renaming that class is not checked at
        // compile time.
        intent.putExtra("fragment",
                "com.welbevia.provider.welbevia_android_provider.identity.docUpload.NumberedFragment");
        getScreenRouter().getActivityStarter().start(intent, activity);
    }
}
