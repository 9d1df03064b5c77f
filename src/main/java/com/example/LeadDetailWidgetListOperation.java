package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.leadHeader.LeadHeaderDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.BlockerDialogModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a lead's detail as a list of widgets from a section endpoint; the body is the JSON text
 * the screen was opened with (its query params). The lead is read from "lead_detail" when the
 * response wraps it, else from the response itself.
 */
public final class LeadDetailWidgetListOperation extends BaseOperation {

    public interface ILeadDetailWidgetListOperation extends IBaseOperation {
        void onSuccessLeadDetailWidgetListOperation(LeadWidgetsDataModel leadWidgetsDataModel);

        void onErrorLeadDetailWidgetListOperation();
    }

    public LeadDetailWidgetListOperation(String sectionEndPoint, String body) {
        JSONObject bodyJson;
        try {
            // A null or unparseable body becomes an empty JSON object, so the request is still
            // sent; a parse error is only logged.
            bodyJson = body != null ? new JSONObject(body) : new JSONObject();
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            bodyJson = new JSONObject();
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + sectionEndPoint, bodyJson, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement ILeadDetailWidgetListOperation, or this cast throws.
        ILeadDetailWidgetListOperation l = (ILeadDetailWidgetListOperation) getContext();
        if (l != null) {
            l.onErrorLeadDetailWidgetListOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ILeadDetailWidgetListOperation l = (ILeadDetailWidgetListOperation) getContext();
        // Some responses wrap the lead in "lead_detail"; otherwise the whole response is the lead.
        JSONObject leadDetail = data.optJSONObject("lead_detail");
        if (leadDetail == null) {
            leadDetail = data;
        }
        LeadWidgetsDataModel model = LeadWidgetListParser.parseWidgetList(leadDetail);
        if (l == null || model == null) {
            // Reports failure when no listener is attached, even though the widgets were parsed.
            return false;
        }
        Gson gson = new Gson();
        JSONObject header = leadDetail.optJSONObject("header");
        // Header and blocker are set only when present; otherwise they stay as the parser left
        // them.
        if (header != null) {
            model.setHeader(gson.fromJson(header.toString(), LeadHeaderDataModel.class));
        }
        JSONObject blocker = leadDetail.optJSONObject("blocker_dialog");
        if (blocker != null) {
            model.setBlockerDialog(gson.fromJson(blocker.toString(), BlockerDialogModel.class));
        }
        // With the null fallback, a missing key leaves the message null rather than empty.
        model.setAnotherJobNotAllowedMsg(leadDetail.optString("another_job_not_allowed_msg", null));
        l.onSuccessLeadDetailWidgetListOperation(model);
        return true;
    }
}
