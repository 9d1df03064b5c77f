/*
 * Sends the provider's agreement acceptance, with the agreement version and an optional location,
 * as an authenticated JSON request, and reports the result to the operation's context. The
 * constructor builds the body and the request at once. BaseOperation then routes the outcome to
 * doOnSuccess or sendOnErrorCallback, and both cast the context to ISaveBlockerDataOperation, so
 * that context must implement it.
 */
package com.example;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveProviderAgreementAcceptanceOperation extends BaseOperation {
    /**
     * Kept so the success callback can hand back the same location that was sent.
     */
    private final Location location;

    public interface ISaveBlockerDataOperation {
        void onErrorProviderAgreementAcceptance(UCApiError error);

        void onSuccessProviderAgreementAcceptance(Location location);
    }

    public SaveProviderAgreementAcceptanceOperation(Location location, boolean isGpsEnabled, String agreementVersion) {
        this.location = location;
        this.request = new AuthenticatedJsonRequest(1,
                ApiConfig.baseUrl + "supply/agreement/saveAgreementAcceptance",
                createBody(location, isGpsEnabled, agreementVersion),
                getSuccessListener(),
                getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISaveBlockerDataOperation listener = (ISaveBlockerDataOperation) getContext();
        if (listener != null) {
            listener.onErrorProviderAgreementAcceptance(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject  data) {
        ISaveBlockerDataOperation listener = (ISaveBlockerDataOperation) getContext();
        if (listener == null) {
            // A missing listener still counts as a handled success.
            return true;
        }
        listener.onSuccessProviderAgreementAcceptance(this.location);
        return true;
    }

    private final JSONObject createBody(Location location, boolean isGpsEnabled, String agreementVersion) {
        try {
            JSONObject body = new JSONObject();
            // With org.json, a null version removes the key instead of writing null.
            body.put("version", agreementVersion);
            JSONObject locationObject = new JSONObject();
            // Without a location the whole location object is left out, including gps_enabled,
            // since that flag sits inside it.
            if (location != null) {
                locationObject.put("latitude", location.getLatitude());
                locationObject.put("longitude", location.getLongitude());
                locationObject.put("accuracy", Float.valueOf(location.getAccuracy()));
                locationObject.put("gps_enabled", isGpsEnabled);
                body.put("location", locationObject);
            }
            return body;
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception as is, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
