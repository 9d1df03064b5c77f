package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

/** Navigator screen JOB_DETAILS_SCREEN: the payment details of one job, by its request id. */
public final class JobDetailsScreenHandler extends BaseSailorScreenHandler {
    @Override
    public String getScreenName() {
        return SailorScreenName.JOB_DETAILS_SCREEN.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        // A missing requestId becomes the empty string (optString's default). source is "react"
        // unless the JSON gives one.
        PaymentNavigator.openJobPayment((Context) activity, jsonObject.optString("requestId"),
                jsonObject.optString("source", "react"));
    }
}
