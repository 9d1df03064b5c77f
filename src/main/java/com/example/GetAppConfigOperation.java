package com.example;

import com.google.gson.Gson;

import launch.AppConfigDbManager;

import org.json.JSONObject;

/**
 * Fetches the provider's app config, stores it as the session's config and hands it to the
 * attached context when that is a SessionListener. On error the stored config stays as it was.
 */
public final class GetAppConfigOperation extends BaseOperation {
    public GetAppConfigOperation() {
        String url = ApiConfig.baseUrl + "supply/appConfig/getAppConfig";
        // Sent as the preferred language; "" when no language was ever saved.
        String language = LocalPrefs.getString("language_key", "");
        AuthorizedJsonRequest jsonRequest = new AuthorizedJsonRequest(1, url, new JSONObject(), getSuccessListener(), getErrorListener());
        jsonRequest.addHeader("x-preferred-language", language);
        request = jsonRequest;
    }

    /**
     * Errors reach no one, so the saved and in-memory config stay as they were.
     */
    @Override
    protected void dispatchResult(UCApiError error) {
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        AppConfigRecord appConfig = new Gson().fromJson(data.toString(), AppConfigRecord.class);
        if (appConfig == null) {
            // Gson gives null only when there is nothing to parse; returning false means nothing
            // is saved.
            return false;
        }
        // Saved before the session and the listener are updated, so both see a config that is
        // already stored.
        AppConfigDbManager.saveProviderConfig(appConfig);
        SessionManager2.getInstance().setAppConfig(appConfig);
        ApiContext context = getContext();
        if (context instanceof SessionListener) {
            ((SessionListener) context).onUserLoaded(appConfig, true);
        }
        return true;
    }
}
