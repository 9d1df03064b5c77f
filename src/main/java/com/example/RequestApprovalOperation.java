/*
 * Sends an authenticated POST with an empty JSON body to the approval endpoint, then reports
 * success or error to the context, which must implement IRequestApprovalOperation.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

public class RequestApprovalOperation extends BaseOperation {

    public RequestApprovalOperation() {
        String requestUrl = com.example.ApiConfig.BASE_URL + "supply/profile/requestApproval";
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, requestUrl, new JSONObject(),
                getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The cast throws ClassCastException if the context does not implement the interface; a
        // null context just skips the callback.
        IRequestApprovalOperation listener = (IRequestApprovalOperation) getContext();
        if (listener != null) {
            listener.onRequestApprovalError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IRequestApprovalOperation listener = (IRequestApprovalOperation) getContext();
        if (listener != null) {
            listener.onRequestApprovalSuccess();
        }
        // Reports success whatever the response holds, since the body is never read.
        return true;
    }

    public interface IRequestApprovalOperation extends IBaseOperation {
        void onRequestApprovalSuccess();
        void onRequestApprovalError();
    }
}
