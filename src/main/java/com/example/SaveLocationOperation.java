/*
 * Posts a provider's service location to the update-location endpoint and relays the outcome to
 * the calling context. The constructor serialises the location with createLocationBody and builds
 * the request with BaseOperation's success and error listeners. doOnSuccess passes the raw
 * response object to the success callback, and dispatchResult fires the error callback. Both first
 * test the context with instanceof, so a context of another type is treated as absent instead of
 * failing the cast.
 */
package com.example;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SaveLocationOperation extends BaseOperation {

    public interface ISaveLocationOperation extends ApiContext {
        void onErrorLocationSaveOperation();

        void onSuccessLocationSaveOperation(JSONObject data);
    }

    /**
     * A null location is accepted; the body then carries an address whose only key is point.
     */
    public SaveLocationOperation(ServiceLocation location) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/providerApp/misc/updateLocation", createLocationBody(location), getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ApiContext context = getContext();
        if (!(context instanceof ISaveLocationOperation)) {
            context = null;
        }
        ISaveLocationOperation iSaveLocationOperation = (ISaveLocationOperation) context;
        if (iSaveLocationOperation == null) {
            // Returns false when there is no ISaveLocationOperation context to receive the data.
            return false;
        }
        iSaveLocationOperation.onSuccessLocationSaveOperation(data);
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        ApiContext context = getContext();
        if (!(context instanceof ISaveLocationOperation)) {
            context = null;
        }
        ISaveLocationOperation iSaveLocationOperation = (ISaveLocationOperation) context;
        if (iSaveLocationOperation != null) {
            iSaveLocationOperation.onErrorLocationSaveOperation();
        }
    }

    /**
     * Builds {provider:{address:{city, point, google_description, locality, radius,
     * google_place_id}}}. JSONObject.put with a null value removes the key instead of storing it,
     * so each field the location lacks is left out of the address.
     */
    public final JSONObject createLocationBody(ServiceLocation location) {
        String googleDescription;
        Integer radius;
        JSONObject body = new JSONObject();
        try {
            JSONObject provider = new JSONObject();
            JSONObject address = new JSONObject();
            if (location != null) {
                googleDescription = location.getGoogleDescription();
            } else {
                googleDescription = null;
            }
            String locality = location != null ? location.getLocality() : null;
            // point is stored as [longitude, latitude]
            JSONArray point = new JSONArray();
            // With a null location the array still receives two null entries, which is why point
            // stays in the address when every other key is dropped.
            point.put(location != null ? Double.valueOf(location.getLongitude()) : null);
            point.put(location != null ? Double.valueOf(location.getLatitude()) : null);
            String cityKey = "city";
            address.put(cityKey, location != null ? location.getCity() : null);
            address.put("point", point);
            address.put("google_description", googleDescription);
            address.put("locality", locality);
            String radiusKey = "radius";
            if (location != null) {
                // Boxed so that a null location can go through the same put call, which then drops
                // the radius key.
                radius = Integer.valueOf(location.getRadius());
            } else {
                radius = null;
            }
            address.put(radiusKey, radius);
            address.put("google_place_id", location != null ? location.getGooglePlaceId() : null);
            String addressKey = "address";
            provider.put(addressKey, address);
            body.put("provider", provider);
            return body;
        } catch (JSONException e) {
            // On a JSON failure the method returns null, and the constructor passes that null on
            // as the request body.
            return null;
        }
    }
}
