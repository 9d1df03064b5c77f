/*
 * Submits the OTP that verifies a Paytm link, sending the phone number, the state value and the
 * OTP in the body. On failure dispatchResult hands the UCApiError itself to the VerifyListener. A
 * successful reply is not inspected and simply triggers onSuccess.
 */
package com.example;

import org.json.JSONObject;

public class PaytmVerifyRequest extends BaseOperation implements CustomHandleApiError {

    public PaytmVerifyRequest(String number, String otp, String state) {
        String url = ApiConfig.BASE_URL + "providers/monetization/paytm/verify";
        JSONObject params = buildParams(number, otp, state);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    /**
     * JSONObject.put with a null value removes the key, so a null number, state or otp is left out
     * of the body rather than sent as JSON null; any exception returns null.
     */
    private JSONObject buildParams(String number, String otp, String state) {
        JSONObject params = new JSONObject();
        try {
            params.put("paytm_phone", number);
            params.put("state", state);
            params.put("otp", otp);
        } catch (Exception e) {
            return null;
        }
        return params;
    }

    /**
     * The UCApiError is passed on so the screen can show why verification failed.
     */
    @Override
    protected void dispatchResult(UCApiError apiError) {
        VerifyListener context = (VerifyListener)getContext();
        if (context != null) {
            context.onError(apiError);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        // Success depends only on the call reaching this method; no field of the reply is checked.
        executeRequest();
        return true;
    }

    private void executeRequest() {
        VerifyListener context = (VerifyListener)getContext();
        if (context != null) {
            context.onSuccess();
        }
    }

    public interface VerifyListener extends ApiContext {
        void onError(UCApiError apiError);
        void onSuccess();
    }

}
