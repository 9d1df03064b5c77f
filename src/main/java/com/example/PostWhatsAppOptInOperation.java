/*
 * Sends the chosen WhatsApp opt-in value in a POST body and reports the outcome to the
 * PostWhatsAppOptInCallback returned by getContext(). The request type depends on login state:
 * AuthenticatedJsonRequest when AppUtils.isUserLoggedIn() is true, otherwise AuthorizedJsonRequest
 * with no headers added. A success ignores the response body and calls onSuccess; any error calls
 * onError.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class PostWhatsAppOptInOperation extends BaseOperation {

    public interface PostWhatsAppOptInCallback extends ApiContext {
        void onError();

        void onSuccess();
    }

    public PostWhatsAppOptInOperation(Boolean optIn) {
        JsonObjectRequest authorizedJsonRequest;
        String url = ApiConfig.BASE_URL + "supply/providerApp/whatsapp/updateWhatsAppOptInStatus";
        String languageKey = LocalPrefs.getString("language_key", "");
        JSONObject body = buildBody(optIn);
        if (AppUtils.isUserLoggedIn()) {
            authorizedJsonRequest = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
        } else {
            authorizedJsonRequest = new AuthorizedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
        }
        this.request = authorizedJsonRequest;
    }

    private final JSONObject buildBody(Boolean optIn) {
        JSONObject body = new JSONObject();
        try {
            // A null optIn removes the key under org.json rules, so the server receives an empty
            // object.
            body.put("opt_in_status", optIn);
        } catch (JSONException e) {
            // On failure the error is logged and the body is still returned, possibly without the
            // key.
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        PostWhatsAppOptInCallback callback = (PostWhatsAppOptInCallback) getContext();
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PostWhatsAppOptInCallback callback = (PostWhatsAppOptInCallback) getContext();
        if (callback == null) {
            return false;
        }
        callback.onSuccess();
        return true;
    }
}
