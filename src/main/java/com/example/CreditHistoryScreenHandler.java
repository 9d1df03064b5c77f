package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

/** Navigator screen CREDIT_HISTORY_SCREEN: the credits history. */
public final class CreditHistoryScreenHandler extends BaseSailorScreenHandler {
    @Override
    public String getScreenName() {
        return SailorScreenName.CREDIT_HISTORY_SCREEN.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        // A payload without "source" opens the history with the source "react".
        PaymentNavigationUtils.openCreditsHistory((Context) activity, jsonObject.optString("source", "react"));
    }
}
