/*
 * Fetches the provider's communication settings with one authenticated POST and reports the parsed
 * list to the context, which must implement CommunicationSettingListener. The constructor only
 * builds the request into the inherited request field; doOnSuccess parses the reply and
 * dispatchResult reports failure, each casting getContext() to the listener.
 */
package com.example;

import java.util.ArrayList;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationSettingLoader extends BaseOperation {
    public CommunicationSettingLoader() {
        String url = ApiConfig.BASE_URL + "supply/profile/getCommunicationSetting";
        JSONObject p = buildParams();
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, p, getSuccessListener(), getErrorListener());
    }

    private JSONObject buildParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("propertyName", "communication_setting");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    @Override
    protected boolean doOnSuccess(JSONObject result) {
        ArrayList<CommunicationSetting> settings = CommunicationSetting.parseSettings(result);
        // A null or empty parsed list returns false without calling the listener, so an empty
        // reply reaches neither callback here.
        if (settings != null && settings.size() > 0) {
            deliverSettings(settings);
            return true;
        }
        return false;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The cast throws ClassCastException when the context does not implement
        // CommunicationSettingListener; a null context skips the callback.
        CommunicationSettingListener loader = (CommunicationSettingListener) getContext();
        if (loader != null) {
            loader.onFailure();
        }
    }

    private void deliverSettings(ArrayList<CommunicationSetting> data) {
        CommunicationSettingListener loader = (CommunicationSettingListener) getContext();
        if (loader != null) {
            loader.onSettingsLoaded(data);
        }
    }
}
