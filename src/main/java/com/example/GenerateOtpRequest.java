/*
 * Builds the POST that asks the server to send a one-time password to a phone number, and reports
 * the outcome to the attached GenerateOtpCallback. The constructor assembles the URL, JSON body
 * and language header and stores the finished request. Success yields the isMasterLogin flag and
 * failure yields the UCApiError.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateOtpRequest extends BaseOperation {

    public GenerateOtpRequest(String phone, boolean isExistingUser, String countryId, String isdCode, boolean resend) {
        String url = ApiConfig.BASE_URL + "supply/otp/generate";
        // If no language preference is stored, the header is sent as an empty string.
        String lang_key = LocalPrefs.getString("language_key", "");
        JSONObject reqBody = buildRequestBody(phone, isExistingUser, resend, countryId, isdCode);
        AuthorizedJsonRequest authRequest = new AuthorizedJsonRequest(Request.Method.POST, url, reqBody, getSuccessListener(), getErrorListener());
        authRequest.addHeader("x-preferred-language", lang_key);
        request = authRequest;
    }

    private JSONObject buildRequestBody(String phone, boolean isExistingUser, boolean resend, String countryId, String isdCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
            // isExistingUser is sent under the key signup.
            body.put("signup", isExistingUser);
            body.put("resend", resend);
            body.put("country_id", countryId);
            body.put("isd_code", isdCode);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // getContext is cast to GenerateOtpCallback, so the attached context must implement it or
        // the cast throws.
        GenerateOtpCallback callback = (GenerateOtpCallback) getContext();
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        GenerateOtpCallback callback = (GenerateOtpCallback) getContext();
        if (callback != null) {
            // A missing isMasterLogin field counts as false, and success always returns true.
            callback.onResponse(response.optBoolean("isMasterLogin", false));
        }
        return true;
    }

    public interface GenerateOtpCallback extends ApiContext {
        void onResponse(boolean isMasterLogin);
        void onError(UCApiError error);
    }
}
