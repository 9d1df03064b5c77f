package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the status actions of a lead in its current state (same list request as GetOngoingLeadActionsOperation). */
public final class LeadActionListOperation extends BaseOperation {

    /**
     * A null requestId or currentStatus leaves its key out, as JSONObject.put with null removes
     * it.
     */
    public LeadActionListOperation(String requestId, String currentStatus) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("state_key", currentStatus);
        } catch (JSONException e) {
            // The request is still sent after a JSON failure, with only the keys put so far.
            AppUtils2.logHandledException(e);
        }
        String url = ApiConfig.BASE_URL + "marketplace/lead/action/list";
        // Volley method 1 is POST
        request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        LeadActionsCallback callback = (LeadActionsCallback) getContext();
        if (callback != null) {
            callback.onLoadError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        JSONArray actionsArray = data.optJSONArray("actions");
        // A missing "actions" array gives an empty list, not null.
        ArrayList<BookingLeadAction> actions = actionsArray == null ? new ArrayList<BookingLeadAction>()
                : new Gson().fromJson(actionsArray.toString(), new ActionListTypeToken().getType());
        LeadActionsCallback callback = (LeadActionsCallback) getContext();
        if (callback != null) {
            // optString gives an empty string when "message" is missing.
            callback.onActionsLoaded(actions, data.optString("message"));
        }
        return true;
    }
}
