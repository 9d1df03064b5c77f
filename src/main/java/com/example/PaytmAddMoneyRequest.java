/*
 * Asks the server to add money to the linked Paytm wallet: the constructor builds a JSON body with
 * the amount in INR and wraps it in an authenticated request. The outcome goes to an
 * AddMoneyListener taken from the operation's context, with the raw reply passed through on
 * success and a bare onFailure on any API error.
 */
package com.example;

import org.json.JSONObject;

public class PaytmAddMoneyRequest extends BaseOperation {

    public PaytmAddMoneyRequest(double grandTotal) {
        String url = ApiConfig.BASE_URL + "providers/monetization/paytm/addmoney";
        JSONObject params = buildParams(grandTotal);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    private JSONObject buildParams(double grandTotal) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", "WAP");
            params.put("amount", grandTotal);
            params.put("currency", "INR");
        } catch (Exception e) {
            return null;
        }
        return params;
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        // The context must implement AddMoneyListener or this cast throws; a null context drops
        // the callback.
        AddMoneyListener context = (AddMoneyListener)getContext();
        if (context != null) {
            context.onFailure();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        AddMoneyListener context = (AddMoneyListener) getContext();
        if (context != null) {
            context.onSuccess(response);
        }
        return true;
    }

    public interface AddMoneyListener extends ApiContext {

        void onSuccess(JSONObject addMoneyData);

        void onFailure();
    }

}
