/*
 * Verifies a one-time password by POSTing phone, code, country, ISD code and device info, then
 * turns the response into a profile list for the attached VerifyOtpCallback. doOnSuccess writes
 * the token and several flags to LocalPrefs before it checks the profiles. Any failure to parse or
 * validate the response returns false.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpRequest extends BaseOperation {

    public VerifyOtpRequest(String phone, String otp, String countryId, String isdCode) {
        String url = ApiConfig.BASE_URL + "supply/otp/verify";
        JSONObject reqBody = buildRequestBody(phone, otp, countryId, isdCode);
        request = new AuthorizedJsonRequest(Request.Method.POST, url, reqBody, getSuccessListener(), getErrorListener());
    }

    private JSONObject buildRequestBody(String phone, String otp, String countryId, String isdCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
            body.put("otp", otp);
            body.put("country_id", countryId);
            body.put("isd_code", isdCode);
            body.put("device", new DeviceInfoJson());
            body.put("resolution", "thumb");
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        VerifyOtpCallback callback = (VerifyOtpCallback) getContext();
        if (callback != null) {
            callback.onRequestError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        try {
            String token = response.optString("token");
            // The token is stored before the profiles array is read, so it stays in prefs even
            // when that read throws.
            LocalPrefs.setString("otpToken", token);
            JSONArray profiles = response.getJSONArray("profiles"); // If not present, throw exception.
            boolean createAllowed = response.optBoolean("create_allowed", false);
            // A missing title is passed on as null rather than as an empty string.
            String title = response.optString("title", null);
            // Every preference here is written before the checks below, so a response those checks
            // reject still leaves these values updated.
            LocalPrefs.setBooleanNow("test_login", response.optBoolean("is_test_login"));
            LocalPrefs.setString("otpToken", token);
            LocalPrefs.setBoolean("newSignUpEnabled", response.optBoolean("newSignUpEnabled", false));
            LocalPrefs.setString("partnerLeadId", response.optString("leadId", ""));
            ArrayList<ProfileMetaData> profileList = ProfileMetaData.fromJsonArray(profiles);
            if (profileList == null) return false;
            // A non-empty list without a token is rejected, but an empty list passes even without
            // one; for example, zero profiles and token "" still reach onProfilesLoaded.
            if (!profileList.isEmpty() && TextUtils.isEmpty(token)) {
                return false;
            }

            VerifyOtpCallback callback = (VerifyOtpCallback) getContext();
            if (callback != null) {
                callback.onProfilesLoaded(profileList, token, createAllowed, title);
            }
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return false;
    }

    public interface VerifyOtpCallback extends ApiContext {
        void onRequestError();
        void onProfilesLoaded(ArrayList<ProfileMetaData> profiles, String token, boolean createAllowed, String titles);
    }
}
