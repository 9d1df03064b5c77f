/*
 * Sends a login POST for a chosen provider and turns the token in the response into a saved auth
 * token. The body carries provider, country, ISD code and device info, and the token passed in
 * travels in the Authorization header. A non-empty response token is saved through
 * LoginPresenter.saveAuthToken before the LoginCallback hears of it.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends BaseOperation {

    public LoginRequest(String providerId, String countryId, String isdCode, String token) {
        String url = ApiConfig.BASE_URL + "supply/profile/login";
        String lang_key = LocalPrefs.getString("language_key", "");
        JSONObject reqBody = buildRequestBody(providerId, countryId, isdCode);
        request = new AuthorizedJsonRequest(Request.Method.POST, url, reqBody, getSuccessListener(), getErrorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                addHeader("x-test-login", String.valueOf(LocalPrefs.getBoolean("test_login", false)));
                addHeader("Authorization", token);
                addHeader("x-preferred-language", lang_key);
                return super.getHeaders();
            }
        };
    }

    private JSONObject buildRequestBody(String providerId, String countryId, String isdCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("provider_id", providerId);
            body.put("country_id", countryId);
            body.put("isd_code", isdCode);
            body.put("device", new DeviceInfoJson());
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // getContext is cast to LoginCallback, so the attached context must implement it or the
        // cast throws.
        LoginCallback callback = (LoginCallback) getContext();
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        String token = response.optString("token");
        // An absent or empty token returns false without saving it or notifying the callback.
        if (TextUtils.isEmpty(token)) return false;

        // The token is saved before onTokenReceived runs.
        LoginPresenter.saveAuthToken(token);
        LoginCallback callback = (LoginCallback) getContext();
        if (callback != null) {
            callback.onTokenReceived(token);
        }
        return true;
    }


    public interface LoginCallback extends ApiContext {
        void onError();
        void onTokenReceived(String token);
    }
}
