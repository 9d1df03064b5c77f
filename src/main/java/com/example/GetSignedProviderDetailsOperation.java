package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Fetches the provider's details signed by the server, which the payments flow starts its SDK
 * with; the result goes to the context, which must implement IGetSignedProviderDetailsOperation.
 */
public final class GetSignedProviderDetailsOperation extends BaseOperation {

    public GetSignedProviderDetailsOperation() {
        String url = ApiConfig.BASE_URL + "monet/providers/getSignedProviderDetails";
        // POST with an empty JSON object as the body.
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, new JSONObject(), getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // A context that does not implement the interface makes this cast throw; a null context
        // only skips the callback.
        IGetSignedProviderDetailsOperation listener = (IGetSignedProviderDetailsOperation) getContext();
        if (listener != null) {
            // The response goes on unparsed, as the JSONObject received.
            listener.onSuccessGetSignedProviderDetails(data);
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetSignedProviderDetailsOperation listener = (IGetSignedProviderDetailsOperation) getContext();
        if (listener != null) {
            // The error itself is passed on, so the listener can act on its details.
            listener.onErrorGetSignedProviderDetails(error);
        }
    }

    public interface IGetSignedProviderDetailsOperation extends IBaseOperation {
        void onSuccessGetSignedProviderDetails(JSONObject data);

        void onErrorGetSignedProviderDetails(UCApiError error);
    }
}
