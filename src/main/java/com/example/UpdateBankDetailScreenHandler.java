package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

import com.welbevia.provider.welbevia_android_provider.accountdetails.AccountDetailsActivity;

/** Navigator screen UPDATE_BANK_DETAIL_SCREEN: the account details, which answer when saved. */
public final class UpdateBankDetailScreenHandler extends BaseSailorScreenHandler {
    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public String getScreenName() {
        return SailorScreenName.UPDATE_BANK_DETAIL_SCREEN.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        Intent intent = new Intent((Context) activity, AccountDetailsActivity.class);
        // Without a source from the caller, the screen is told the source is "react".
        intent.putExtra("source", jsonObject.optString("source", "react"));
        // Opens the screen with every section shown.
        intent.putExtra(AccountDetailsActivity.sectionTypeKey, AccountDetailsActivity.SectionTypes.All);
        getScreenRouter().startScreen(intent, -1, null, activity, getScreenName());
    }
}
