package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Sends the feedback given on one product of an order; the result goes to the context, which must
 * implement ISubmitProductFeedbackOperation.
 */
public final class SubmitProductFeedbackOperation extends BaseOperation {

    /**
     * The body is sent as given; the caller builds it.
     */
    public SubmitProductFeedbackOperation(JSONObject body) {
        String url = ApiConfig.BASE_URL + "supply/inventory/productFeedback/submitProductFeedback";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The context must implement ISubmitProductFeedbackOperation, or the cast throws; a null
        // context skips the callback.
        ISubmitProductFeedbackOperation listener = (ISubmitProductFeedbackOperation) getContext();
        if (listener != null) {
            listener.onSuccessSubmitProductFeedback();
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISubmitProductFeedbackOperation listener = (ISubmitProductFeedbackOperation) getContext();
        if (listener != null) {
            // The error is not passed on; the listener learns only that it failed.
            listener.onErrorSubmitProductFeedback();
        }
    }

    public interface ISubmitProductFeedbackOperation extends IBaseOperation {
        void onSuccessSubmitProductFeedback();

        void onErrorSubmitProductFeedback();
    }
}
