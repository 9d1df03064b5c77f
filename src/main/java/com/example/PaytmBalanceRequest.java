/*
 * Fetches the Paytm wallet balance with a request that has no body and reports it to a
 * BalanceListener taken from the operation's context. doOnSuccess reads the JSON reply and sends
 * both accepted shapes through notifyBalance, while API errors go to onBalanceFetchFailed.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public class PaytmBalanceRequest extends BaseOperation {

    public PaytmBalanceRequest() {
        String url = ApiConfig.BASE_URL + "providers/monetization/paytm/checkbalance";
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        BalanceListener context = (BalanceListener) getContext();
        if (context != null) {
            context.onBalanceFetchFailed();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        try {
            // An explicit false flag wins over any balance, so {"is_paytm_active": false} reports
            // -1. {"is_paytm_active": true, "balance": 250.5} reports 250.5. A reply missing
            // either key returns false with no callback, and a value that fails to parse is logged
            // and also returns false.
            if (response.has("is_paytm_active") && !response.getBoolean("is_paytm_active")) {
                notifyBalance(-1);
                return true;
            } else if (response.has("is_paytm_active") && response.has("balance")) {
                notifyBalance(response.getDouble("balance"));
                return true;
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return false;
    }

    private void notifyBalance(final double balance) {
        final BalanceListener context = (BalanceListener)getContext();
        if (context != null) {
            context.onBalance(balance);
        }
    }

    public interface BalanceListener extends ApiContext {

        void onBalanceFetchFailed();
        void onBalance(double balance);
    }

}
