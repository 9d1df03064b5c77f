/*
 * Requests the profile states array and passes the "signupStatesArray" field of the reply to the
 * attached IGetStatesArrayOperation, or reports failure through sendOnErrorCallback. The
 * constructor chooses how the request is authorised from the user's login state.
 */
package com.example;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetStatesArrayOperation extends BaseOperation {

    public GetStatesArrayOperation(String mOtpVerifiedToken) {
        String url = ApiConfig.baseUrl + "supply/profile/getStatesArray";

        String language = LocalPrefs.getString("language_key", "");

        // Logged-in users get an AuthenticatedJsonRequest; otherwise the caller's OTP-verified
        // token is sent as the Authorization header, with the stored language preference as
        // x-preferred-language.
        if (AppUtils.isUserLoggedIn()) {
            request = new AuthenticatedJsonRequest(com.android.volley.Request.Method.POST, url, new JSONObject(), getSuccessListener(), getErrorListener());
        } else {
            AuthorizedJsonRequest authorizedJsonRequest = new AuthorizedJsonRequest(com.android.volley.Request.Method.POST, url, new JSONObject(), getSuccessListener(), getErrorListener());
            authorizedJsonRequest.addHeader("Authorization", mOtpVerifiedToken);
            authorizedJsonRequest.addHeader("x-preferred-language", language);

            request = authorizedJsonRequest;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetStatesArrayOperation context = (IGetStatesArrayOperation) getContext();
        if (context != null) {
            context.onErrorGetStatesArrayOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject object) throws JSONException {
        IGetStatesArrayOperation context = (IGetStatesArrayOperation) getContext();
        // A missing key makes getJSONArray throw out of this method; with no attached context the
        // array is dropped and false is returned.
        JSONArray signupStatesArray = object.getJSONArray("signupStatesArray");
        if (context != null) {
            context.onSuccessGetStatesArrayOperation(signupStatesArray);
            return true;
        } else {
            return false;
        }
    }

    public interface IGetStatesArrayOperation extends IBaseOperation {
        void onSuccessGetStatesArrayOperation(JSONArray arrayStates) throws JSONException;

        void onErrorGetStatesArrayOperation();
    }
}
