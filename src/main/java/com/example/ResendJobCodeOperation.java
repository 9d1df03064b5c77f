package com.example;

import org.json.JSONObject;

/** Asks the server to send the customer the job's start code again. */
public final class ResendJobCodeOperation extends BaseOperation {

    public ResendJobCodeOperation(String requestId) {
        // Method 1 (POST) with no body; requestId becomes a path segment.
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "providers/b/jobcode/" + requestId + "/resend", null, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // A null context means no listener, and the result is dropped. Any other type fails the
        // cast.
        IResendJobCodeOperation callback = (IResendJobCodeOperation) getContext();
        if (callback != null) {
            callback.onSuccessResendJobCodeOperation();
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IResendJobCodeOperation callback = (IResendJobCodeOperation) getContext();
        if (callback != null) {
            callback.onErrorResendJobCodeOperation();
        }
    }

    public interface IResendJobCodeOperation extends IBaseOperation {
        void onErrorResendJobCodeOperation();

        void onSuccessResendJobCodeOperation();
    }
}
