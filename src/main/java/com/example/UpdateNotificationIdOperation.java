/*
 * Posts the device details and the provider id to the device-update endpoint. Success returns true
 * and errors are dropped, so callers get no feedback.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateNotificationIdOperation extends BaseOperation {
    public UpdateNotificationIdOperation() {
        String url = ApiConfig.baseUrl + "supply/providerApp/misc/updateDevice";
        JSONObject body = createBody();
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody() {
        // Starts from a DeviceParamsJson instead of a plain JSONObject, so any fields it sets are
        // sent along with the device and provider_id added here.
        JSONObject body = new DeviceParamsJson();
        try {
            body.put("device", new DeviceInfoJson());
            body.put("provider_id", AuthPrefs.getProviderId());
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        return true;
    }
}
