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

    public PostWhatsAppOptInOperation(Boolean bool) {
        JsonObjectRequest authorizedJsonRequest;
        String url = ApiConfig.BASE_URL + "supply/providerApp/whatsapp/updateWhatsAppOptInStatus";
        String string = LocalPrefs.getString("language_key", "");
        JSONObject body = buildBody(bool);
        // A logged-in user gets AuthenticatedJsonRequest. Otherwise an AuthorizedJsonRequest is
        // sent with no extra headers.
        if (AppUtils.isUserLoggedIn()) {
            authorizedJsonRequest = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
        } else {
            authorizedJsonRequest = new AuthorizedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
        }
        this.request = authorizedJsonRequest;
    }

    /**
     * A null Boolean leaves the key out, because org.json put with null removes it, so the body is
     * {}.
     */
    private final JSONObject buildBody(Boolean bool) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("opt_in_status", bool);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return jSONObject;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        PostWhatsAppOptInCallback postWhatsAppOptInCallback = (PostWhatsAppOptInCallback) getContext();
        if (postWhatsAppOptInCallback != null) {
            postWhatsAppOptInCallback.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PostWhatsAppOptInCallback postWhatsAppOptInCallback = (PostWhatsAppOptInCallback) getContext();
        if (postWhatsAppOptInCallback == null) {
            return false;
        }
        postWhatsAppOptInCallback.onSuccess();
        return true;
    }
}
