package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches what the update-status page shows for one status of a request: its texts and its actions. */
public final class UpdateStatusDetailOperation extends BaseOperation {

    public interface IUpdateStatusDetailOperation extends IBaseOperation {
        void onSuccessUpdateStatusDetailOperation(UpdateStatusDetailModel model);

        void onErrorUpdateStatusDetailOperation(UCApiError error);
    }

    public UpdateStatusDetailOperation(String requestId, String statusKey) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("key", statusKey);
        } catch (JSONException e) {
            // On failure the request still goes out with whatever keys were put; a null id or key
            // is left out of the body.
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "marketplace/lead/updateStatusDetail", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IUpdateStatusDetailOperation l = (IUpdateStatusDetailOperation) getContext();
        if (l != null) {
            l.onErrorUpdateStatusDetailOperation(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IUpdateStatusDetailOperation l = (IUpdateStatusDetailOperation) getContext();
        UpdateStatusDetailModel model = new Gson().fromJson(data.toString(), UpdateStatusDetailModel.class);
        // Returns false without calling the listener when none is attached or the body yields no
        // model, so the listener never sees a null model.
        if (l == null || model == null) {
            return false;
        }
        l.onSuccessUpdateStatusDetailOperation(model);
        return true;
    }
}
