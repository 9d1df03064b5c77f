/*
 * Requests the sign-up states array and hands the raw JSONArray to the attached
 * IGetSignUpStatesArrayOperationV2. The constructor picks the request type by login state,
 * doOnSuccess extracts "signUpStatesArray", and sendOnErrorCallback forwards failures to the same
 * context.
 */
package com.example;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetSignUpStatesArrayOperation extends BaseOperation {

    public GetSignUpStatesArrayOperation() {
        String url = ApiConfig.baseUrl + "supply/onboarding/signup/getStatesArrayV2";
        // A logged-in user gets an AuthenticatedJsonRequest with an empty body; otherwise an
        // AuthorizedJsonRequest carries the user's country id built by createBody.
        if (AppUtils.isUserLoggedIn()) {
            request = new AuthenticatedJsonRequest(com.android.volley.Request.Method.POST, url,
                    new JSONObject(), getSuccessListener(), getErrorListener());
        } else {
            request = new AuthorizedJsonRequest(com.android.volley.Request.Method.POST, url,
                    createBody(), getSuccessListener(), getErrorListener());
        }
    }

    private JSONObject createBody() {
        JSONObject jsonObject = new JSONObject();
        // If put fails, the error is logged and the object is sent without countryId.
        try {
            jsonObject.put("countryId", UserLocationInfoHelper.INSTANCE.getUserLocationData().getCountryId());
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return jsonObject;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetSignUpStatesArrayOperationV2 context = (IGetSignUpStatesArrayOperationV2) getContext();
        if (context != null) {
            context.onErrorGetSignUpStatesArrayOperationV2();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject object) throws JSONException {
        IGetSignUpStatesArrayOperationV2 context = (IGetSignUpStatesArrayOperationV2) getContext();
        JSONArray signUpStatesArray = object.getJSONArray("signUpStatesArray");
        if (signUpStatesArray == null) {
            signUpStatesArray = new JSONArray();
        }
        // With no attached context the array is dropped and false is returned. A missing
        // "signUpStatesArray" key makes getJSONArray throw, and the exception leaves this method
        // through its throws clause.
        if (context != null) {
            context.onSuccessGetSignUpStatesArrayOperationV2(signUpStatesArray);
            return true;
        } else {
            return false;
        }
    }

    public interface IGetSignUpStatesArrayOperationV2 extends IBaseOperation {
        void onSuccessGetSignUpStatesArrayOperationV2(JSONArray arrayStates);
        void onErrorGetSignUpStatesArrayOperationV2();
    }
}
