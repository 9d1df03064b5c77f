/*
 * Fetches geometry for a place id within a places session and hands its coordinates and address to
 * the calling context. The constructor puts the place id, the session token and a geometry field
 * filter into the query string of the request URL and wires BaseOperation's success and error
 * listeners. A parsed response reaches doOnSuccess, which walks result, then geometry, then
 * location. A failure reaches dispatchResult, which fires the error callback with no details. Both
 * paths do nothing when getContext() is null.
 */
package com.example;

import org.json.JSONObject;

public final class FetchPlaceDetailOperation extends BaseOperation {
    /**
     * Read only in the constructor, where it is inserted into the URL exactly as given.
     */
    private final String placeId;
    private final String sessionToken;

    public interface IFetchPlaceDetailOperation extends ApiContext {
        void fetchPlaceDetailErrorListener();

        void fetchPlaceDetailSuccessListener(Double latitude, Double longitude, String formattedAddress);
    }

    public FetchPlaceDetailOperation(String placeId, String sessionToken) {
        this.placeId = placeId;
        this.sessionToken = sessionToken;
        this.request = new AuthorizedJsonRequest(0, ApiConfig.BASE_URL + PlacesApi.Companion.getPlaceDetailsPath() + "?placeid=" + this.placeId + "&sessiontoken=" + this.sessionToken + "&fields=geometry", getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        IFetchPlaceDetailOperation iFetchPlaceDetailOperation = (IFetchPlaceDetailOperation) getContext();
        if (iFetchPlaceDetailOperation != null) {
            iFetchPlaceDetailOperation.fetchPlaceDetailErrorListener();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Double lat;
        Double lng;
        JSONObject location;
        IFetchPlaceDetailOperation iFetchPlaceDetailOperation = (IFetchPlaceDetailOperation) getContext();
        // Each level is read with optJSONObject, so a missing or non-object result, geometry or
        // location becomes null instead of throwing.
        JSONObject result = data.optJSONObject("result");
        JSONObject geometry = result != null ? result.optJSONObject("geometry") : null;
        if (geometry != null) {
            location = geometry.optJSONObject("location");
        } else {
            location = null;
        }
        String formattedAddress = result != null ? result.optString("formatted_address") : null;
        if (iFetchPlaceDetailOperation != null) {
            // If the location object lacks a numeric lat or lng, optDouble returns NaN, not null;
            // null means only that the location object itself was absent. For example,
            // {"result":{}} still invokes the callback, with null lat and lng.
            if (location != null) {
                lat = Double.valueOf(location.optDouble("lat"));
            } else {
                lat = null;
            }
            if (location != null) {
                lng = Double.valueOf(location.optDouble("lng"));
            } else {
                lng = null;
            }
            iFetchPlaceDetailOperation.fetchPlaceDetailSuccessListener(lat, lng, formattedAddress);
        }
        // Returns true even when no context was present to receive the result.
        return true;
    }
}
