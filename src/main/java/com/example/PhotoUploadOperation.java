package com.example;

import android.text.TextUtils;


import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server which photos an album holds (an ID document's album after its photos were
 * replaced); nobody waits on the answer.
 */
public final class PhotoUploadOperation extends BaseOperation {
    public PhotoUploadOperation(String albumId, String categoryKey, List<String> photoIds, String helperId) {
        super();
        String url = ApiConfig.BASE_URL + "supply/media/savePhotos";
        JSONObject body = new JSONObject();
        try {
            body.put("album_id", albumId);
            body.put("provider_category_key", categoryKey);
            // Photo ids are sent in list order.
            body.put("photo_ids", new JSONArray(photoIds));
            // A null or empty helper id leaves helper_id out of the body.
            if (!TextUtils.isEmpty(helperId)) {
                body.put("helper_id", helperId);
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        // Method 1 is Volley's Request.Method.POST.
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        return true;
    }
}
