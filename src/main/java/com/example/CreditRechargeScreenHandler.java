package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

/** Navigator screen CREDIT_RECHARGE_SCREEN: the recharge screen, which answers with the result. */
public final class CreditRechargeScreenHandler extends BaseSailorScreenHandler {
    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public String getScreenName() {
        return SailorScreenName.CREDIT_RECHARGE_SCREEN.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        // The request code is derived from this screen's name, so the result can be matched back
        // to CREDIT_RECHARGE_SCREEN.
        PaymentNavigationUtils.openRechargeForResult(activity, jsonObject.optString("source", "react"),
                ScreenRouter.getRequestCode(getScreenName()));
    }
}
