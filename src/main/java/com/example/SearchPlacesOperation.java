package com.example;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server for the places matching a typed text, near the given coordinates and within one
 * country; the session token ties the searches to the details fetch that ends them.
 */
public final class SearchPlacesOperation extends BaseOperation {

    public interface ISearchPlacesOperation extends ApiContext {
        void searchPlacesSuccessListener(ArrayList<PlacesAutocompletePrediction> predictions);

        void searchPlacesErrorListener();
    }

    public SearchPlacesOperation(String searchTerm, String latitude, String longitude, String sessionToken, String countryCode) {
        // Uri.Builder percent-encodes each value. Example: latitude "12.9" and longitude "77.6"
        // give location=12.9%2C77.6, and code "de" gives components=country%3Ade.
        Uri url = Uri.parse(ApiConfig.BASE_URL + PlacesApi.Companion.getAutocompletePath()).buildUpon()
                .appendQueryParameter("input", searchTerm)
                .appendQueryParameter("location", latitude + "," + longitude)
                .appendQueryParameter("sessiontoken", sessionToken)
                .appendQueryParameter("components", "country:" + countryCode)
                .build();
        this.request = new AuthorizedJsonRequest(0, url.toString(), getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error's details are not passed on; the listener only learns that the search failed.
        ISearchPlacesOperation listener = (ISearchPlacesOperation) getContext();
        if (listener != null) {
            listener.searchPlacesErrorListener();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ArrayList<PlacesAutocompletePrediction> predictions = new ArrayList<>();
        // A missing predictions array gives an empty list, still delivered as success; null
        // entries are skipped.
        JSONArray list = data.optJSONArray("predictions");
        Gson gson = new Gson();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                predictions.add(gson.fromJson(item.toString(), PlacesAutocompletePrediction.class));
            }
        }
        ISearchPlacesOperation listener = (ISearchPlacesOperation) getContext();
        if (listener != null) {
            listener.searchPlacesSuccessListener(predictions);
        }
        // True even when no listener is attached to receive the result.
        return true;
    }
}
