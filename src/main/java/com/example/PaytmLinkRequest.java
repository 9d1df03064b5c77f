/*
 * Links a Paytm account to a phone number: the constructor posts the number as paytm_phone. The
 * reply must carry a state string, which is handed to LinkListener.onLinked, while API errors go
 * to onError.
 */
package com.example;

import org.json.JSONObject;

public class PaytmLinkRequest extends BaseOperation {

    public PaytmLinkRequest(String phoneNumberLinked) {
        String url = ApiConfig.BASE_URL + "providers/monetization/paytm/link";
        JSONObject params = buildParams(phoneNumberLinked);
        request = new AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }

    private JSONObject buildParams(String phoneNumberLinked) {
        JSONObject params = new JSONObject();
        try {
            params.put("paytm_phone", phoneNumberLinked);
        } catch (Exception e) {
            return null;
        }
        return params;
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        LinkListener context = (LinkListener)getContext();
        if (context != null) {
            context.onError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        try {
            // getString throws when the state key is missing, so such a reply is logged and
            // returns false without calling onLinked.
            notifyState(response.getString("state"));
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    private void notifyState(final String state) {
        // The listener is looked up when the reply arrives, so if the context is null by then no
        // callback is made.
        final LinkListener context = (LinkListener) getContext();
        if (context != null) {
            context.onLinked(state);
        }
    }

    public interface LinkListener extends ApiContext {

        void onError();
        void onLinked(String state);
    }

}
