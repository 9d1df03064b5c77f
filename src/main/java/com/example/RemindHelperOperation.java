/*
 * Sends a POST asking the server to remind one helper, identified by helperId, and reports the
 * outcome to the operation's context through IRemindHelperOperation. The request is built in the
 * constructor. The base operation later calls doOnSuccess or sendOnErrorCallback, and both cast
 * the context, so the context must implement that interface.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RemindHelperOperation extends BaseOperation {
    private final String helperId;

    public RemindHelperOperation(String helperId) {
        Intrinsics.checkNotNullParameter(helperId, "helperId");
        this.helperId = helperId;
        String url = ApiConfig.BASE_URL + "supply/helpers/sendReminder";
        JSONObject body = createBody(this.helperId);
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String helperId) {
        JSONObject body = new JSONObject();
        // A failed put is logged and swallowed, so the request then goes out with an empty body.
        try {
            body.put("helper_id", helperId);
        } catch (JSONException e) {
            JSONException putError = e;
            ErrorLogger.logHandledException((Exception) putError);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IRemindHelperOperation callback = (IRemindHelperOperation) getContext();
        if (callback == null) {
            return false;
        }
        // Passes helperId back so the caller can tell which helper was reminded.
        callback.onSuccessRemindHelperOperation(this.helperId);
        return true;
    }

    public interface IRemindHelperOperation extends IBaseOperation {
        void onErrorRemindHelperOperation();

        void onSuccessRemindHelperOperation(String helperId);
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IRemindHelperOperation callback = (IRemindHelperOperation) getContext();
        if (callback != null) {
            callback.onErrorRemindHelperOperation();
        }
    }
}
