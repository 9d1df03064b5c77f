package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches what the set-lead-reminder screen shows for one request. */
public final class LeadReminderDetailOperation extends BaseOperation {

    public interface ILeadReminderDetailOperation extends IBaseOperation {
        void onSuccessLeadReminderDetailOperation(LeadReminderDetailModel model);

        void onErrorLeadReminderDetailOperation(UCApiError error);
    }

    public LeadReminderDetailOperation(String requestId) {
        JSONObject body = new JSONObject();
        try {
            // On Android, put with a null value removes the key, so a null requestId sends an
            // empty body.
            body.put("request_id", requestId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "marketplace/lead/reminderDetail", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement ILeadReminderDetailOperation, or this cast throws.
        ILeadReminderDetailOperation l = (ILeadReminderDetailOperation) getContext();
        if (l != null) {
            l.onErrorLeadReminderDetailOperation(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ILeadReminderDetailOperation l = (ILeadReminderDetailOperation) getContext();
        // Fields are matched by their @SerializedName keys; keys missing from the reply stay null.
        LeadReminderDetailModel model = new Gson().fromJson(data.toString(), LeadReminderDetailModel.class);
        if (l == null || model == null) {
            return false;
        }
        l.onSuccessLeadReminderDetailOperation(model);
        return true;
    }
}
