/*
 * Adapts postoffice response callbacks to a plugin capability listener. An error becomes a
 * Throwable that carries only the error message. A successful Gson JsonObject is re-serialized
 * into an org.json JSONObject before it is delivered. The request body is kept only so it can be
 * logged next to the response.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerformRequestListener implements PostOfficeClientListeners.PostOfficeResponseListener<JsonObject> {
    final IPluginCapabilityListener iPluginCapabilityListener;
    final NetworkPluginData networkPluginData;

    PerformRequestListener(IPluginCapabilityListener iPluginCapabilityListener, NetworkPluginData networkPluginData) {
        this.iPluginCapabilityListener = iPluginCapabilityListener;
        this.networkPluginData = networkPluginData;
    }

    @Override
    public void onError(ResponseErrorModel errorModel) {
        AppLogger.logError(
                "KryoRequestModel",
                "onError: "+errorModel.getMessage()+" "
        );
        // Only the message text is passed on; the rest of the error model is dropped.
        iPluginCapabilityListener.onError(new Throwable(errorModel.getMessage()));


    }

    @Override
    public void onSuccess(JsonObject responseModel) {

        AppLogger.logDebug("KryoRequestModel", "onSuccess response: "+responseModel+" ");

        AppLogger.logDebug("KryoRequestModel", "onSuccess body: "+networkPluginData.getBody()+" ");

        JSONObject jsonObject;
        try {
            // Conversion goes through a JSON string because Gson and org.json object types are
            // unrelated. A parse failure is thrown unchecked instead of being reported through
            // onError.
            jsonObject = new JSONObject(new Gson().toJson(responseModel));
        } catch (JSONException e) {
            throw rethrow(e);
        }
        iPluginCapabilityListener.onSuccess(jsonObject);

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception object propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
