/*
 * Sends a coordinate to the check-bound endpoint and relays the outcome to the calling context.
 * The constructor builds the JSON body and creates the request with the success and error
 * listeners from BaseOperation. doOnSuccess and dispatchResult each cast getContext() to
 * ICheckBoundOperation and skip the callback when it is null. The response payload is ignored, so
 * success carries no data.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckBoundOperation extends BaseOperation implements CustomHandleApiError {

    public interface ICheckBoundOperation extends ApiContext {
        void onErrorCheckBoundOperation(String message);

        void onSuccessCheckBoundOperation();
    }

    public CheckBoundOperation(double latitude, double longitude) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/providerApp/location/checkBound", createCheckBoundBody(latitude, longitude), getSuccessListener(), getErrorListener());
    }

    /**
     * JSONObject.put rejects NaN or infinite doubles with a JSONException. The exception is logged
     * and the body is still returned, without that key or any key after it; for example, a NaN
     * latitude yields an empty object.
     */
    public final JSONObject createCheckBoundBody(double latitude, double longitude) {
        JSONObject body = new JSONObject();
        try {
            body.put("latitude", latitude);
            body.put("longitude", longitude);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        ICheckBoundOperation iCheckBoundOperation = (ICheckBoundOperation) getContext();
        if (iCheckBoundOperation != null) {
            // A missing error object becomes a null message for the callback.
            iCheckBoundOperation.onErrorCheckBoundOperation(error != null ? error.getErrorMessage() : null);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ICheckBoundOperation iCheckBoundOperation = (ICheckBoundOperation) getContext();
        if (iCheckBoundOperation != null) {
            iCheckBoundOperation.onSuccessCheckBoundOperation();
        }
        return true;
    }
}
