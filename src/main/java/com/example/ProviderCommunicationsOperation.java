/*
 * Fetches the provider texts from the server and hands them to ProviderCommunications for storage.
 * The request body carries the provider id and a header carries the saved language. On success the
 * communications object is parsed into AppStrings and saved before the success callback runs; on
 * failure the error callback runs instead. The callback target is the operation's context, cast to
 * IProviderCommunicationsOperation.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderCommunicationsOperation extends BaseOperation {
    public ProviderCommunicationsOperation() {
        String str = ApiConfig.baseUrl + "supply/providerApp/misc/getStrings";
        // If no language has been chosen, the header goes out with an empty value.
        String string = LocalPrefs.getString("language_key", "");
        AuthorizedJsonRequest authorizedJsonRequest = new AuthorizedJsonRequest(1, str, createBody(), getSuccessListener(), getErrorListener());
        authorizedJsonRequest.addHeader("x-preferred-language", string);
        this.request = authorizedJsonRequest;
    }

    private final JSONObject createBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("provider_id", AuthPrefs.getProviderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IProviderCommunicationsOperation callback = (IProviderCommunicationsOperation) getContext();
        if (callback != null) {
            callback.onErrorProviderCommunicationsOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        boolean z;
        IProviderCommunicationsOperation callback = (IProviderCommunicationsOperation) getContext();
        try {
            // A response without communications, or one AppStrings cannot build, still counts as
            // success and leaves the stored texts unchanged.
            if (data.has("communications")) {
                AppStrings fromJson = AppStrings.fromJson(data.getJSONObject("communications"));
                if (fromJson != null) {
                    // Saving comes before the callback, so the callback can already read the new
                    // texts.
                    ProviderCommunications.saveCommunications(fromJson);
                }
            }
            if (callback != null) {
                callback.onSuccessProviderCommunicationsOperation();
            }
            z = true;
        } catch (JSONException e) {
            z = false;
        }
        return z;
    }

    public static interface IProviderCommunicationsOperation extends IBaseOperation {
        void onSuccessProviderCommunicationsOperation();

        void onErrorProviderCommunicationsOperation();
    }
}
