/*
 * Saves communication settings with one authenticated POST whose body is
 * CommunicationSetting.toJsonObject of the list, then reports to the context, which must implement
 * CommunicationSettingSaveListener. The body is built in the constructor, but the same list object
 * is kept and passed to onSettingsSaved, so later edits to it show in the callback without having
 * been sent.
 */
package com.example;

import java.util.ArrayList;

import com.android.volley.Request;

import org.json.JSONObject;

public class CommunicationSettingUpdater extends BaseOperation {

    ArrayList<CommunicationSetting> settings;

    public CommunicationSettingUpdater(ArrayList<CommunicationSetting> settings) {
        JSONObject data = CommunicationSetting.toJsonObject(settings);
        String url = ApiConfig.BASE_URL + "supply/providerApp/misc/updateCommunication";
        this.settings = settings;
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, data, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        CommunicationSettingSaveListener listener = (CommunicationSettingSaveListener) getContext();
        if (listener != null)
            listener.onSaveFailure();
    }

    @Override
    protected boolean doOnSuccess(JSONObject result) {
        CommunicationSettingSaveListener listener = (CommunicationSettingSaveListener) getContext();
        if (listener != null) {
            listener.onSettingsSaved(settings);
        }
        // Any successful reply counts as saved; the reply body is never read.
        return true;
    }
}
