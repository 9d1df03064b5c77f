/*
 * Builds an authenticated Volley POST to the helpCentre getJalneLiaData path under
 * ApiConfig.baseUrl, with a JSON body holding order_id and refund_type. The request is fully
 * prepared in the constructor. The response or error is then routed to the operation's context
 * through the two IGetJalneLiaDataOperation callbacks.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST request for the order refund help centre data. Results go to the context if it implements
 * IGetJalneLiaDataOperation.
 */
public final class GetJalneLiaDataOperation extends BaseOperation {

    private final String orderId;
    private final String refundType;
    /**
     * Must be implemented by whatever getContext() returns, because both result paths cast to it
     * without an instanceof check.
     */
    public interface IGetJalneLiaDataOperation extends ApiContext {
        public void onSuccessGetJalneLiaDataOperation(JSONObject response);
        public void onErrorGetJalneLiaDataOperation(UCApiError ucApiError);
    }

    public GetJalneLiaDataOperation(final String orderId, final String refundType) {
        this.orderId = orderId;
        this.refundType = refundType;
        final String url = ApiConfig.baseUrl + "supply/inventory/helpCentre/getJalneLiaData";
        final JSONObject jsonObject = createBody(orderId, refundType);
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, jsonObject, getSuccessListener(), getErrorListener());
    }

    /**
     * A JSONException is logged, not thrown, so the body may lack fields that failed to be added
     * but is still sent. A null orderId or refundType makes JSONObject.put remove that key.
     */
    private JSONObject createBody(final String orderId, final String refundType) {
        JSONObject body = new JSONObject();
        try {
            body.put("order_id", orderId);
            body.put("refund_type", refundType);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    /**
     * A null context drops the error silently.
     */
    @Override protected void dispatchResult(UCApiError ucApiError) {
        final IGetJalneLiaDataOperation mContext
                = ((IGetJalneLiaDataOperation) getContext());

        if(mContext != null) {
            mContext.onErrorGetJalneLiaDataOperation(ucApiError);
        }
    }

    /**
     * Returns true whether or not a context was present to receive the data.
     */
    @Override protected boolean doOnSuccess(JSONObject data) {

        final IGetJalneLiaDataOperation mContext
                = ((IGetJalneLiaDataOperation) getContext());

        if(mContext != null) {
            mContext.onSuccessGetJalneLiaDataOperation(data);
        }
        return true;
    }
}
