/*
 * Fetches the WhatsApp opt-in screen data with a POST request and delivers the outcome to the
 * GetWhatsAppOptInCallback returned by getContext(). The constructor chooses the request type
 * once. Without a token it uses AuthenticatedJsonRequest; with one it uses AuthorizedJsonRequest
 * carrying that token and the saved language. On success Gson maps the response JSON into a
 * WhatsAppScreenModel, which is passed to onSuccess; on error onError is called with no details.
 * The context must implement the callback interface, because both paths cast it.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.whatsAppOptIn.WhatsAppScreenModel;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetWhatsAppOptInOperation extends BaseOperation {

    public interface GetWhatsAppOptInCallback extends ApiContext {
        void onError();

        void onSuccess(WhatsAppScreenModel whatsAppScreenModel);
    }

    public /* synthetic */ GetWhatsAppOptInOperation(String str, int i, DefaultConstructorMarker marker) {
        // Bit 0 of the mask means the caller omitted str, so it becomes the empty string and the
        // no-token branch is taken.
        this((i & 1) != 0 ? "" : str);
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        GetWhatsAppOptInCallback getWhatsAppOptInCallback = (GetWhatsAppOptInCallback) getContext();
        if (getWhatsAppOptInCallback != null) {
            getWhatsAppOptInCallback.onError();
        }
    }

    public GetWhatsAppOptInOperation() {
        this(null, 1, null);
    }

    public GetWhatsAppOptInOperation(String str) {
        JsonObjectRequest authenticatedJsonRequest;
        String url = ApiConfig.BASE_URL + "supply/providerApp/whatsapp/getWhatsAppOptInStatus";
        String string = LocalPrefs.getString("language_key", "");
        JSONObject body = new JSONObject();
        // TextUtils.isEmpty is true for both null and "", so either one picks the request without
        // explicit headers.
        if (TextUtils.isEmpty(str)) {
            authenticatedJsonRequest = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
        } else {
            AuthorizedJsonRequest authorizedJsonRequest = new AuthorizedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
            authorizedJsonRequest.addHeader("Authorization", str);
            authorizedJsonRequest.addHeader("x-preferred-language", string);
            authenticatedJsonRequest = authorizedJsonRequest;
        }
        this.request = authenticatedJsonRequest;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        GetWhatsAppOptInCallback getWhatsAppOptInCallback = (GetWhatsAppOptInCallback) getContext();
        WhatsAppScreenModel whatsAppScreenModel = new Gson().fromJson(data.toString(), WhatsAppScreenModel.class);
        if (getWhatsAppOptInCallback == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(whatsAppScreenModel, "whatsAppScreenModel");
        getWhatsAppOptInCallback.onSuccess(whatsAppScreenModel);
        return true;
    }
}
