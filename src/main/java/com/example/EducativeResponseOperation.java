/*
 * Sends a POST with the lead's campaign id and action text to the educative-response endpoint,
 * then reports the outcome to the listener returned by getContext. The request and its body are
 * built in the constructor, so the lead must already hold both values. A success passes the lead
 * back to the listener, and an error only signals onFinished.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.educativelead.EducativeLead;

import org.json.JSONException;
import org.json.JSONObject;

public class EducativeResponseOperation extends BaseOperation {
    EducativeLead lead;

    public EducativeResponseOperation(EducativeLead lead) {
        this.lead = lead;
        String uri = ApiConfig.BASE_URL + "providers/campaign/educativeResponse";
        // The body is built once here, so later changes to the lead do not reach the request.
        request = new AuthenticatedJsonRequest(Request.Method.POST, uri, buildRequestBody(lead.getCampaignId(), lead.getActionText()), getSuccessListener(), getErrorListener());
    }

    private JSONObject buildRequestBody(String campaignId, String buttonTitle) {
        JSONObject body = new JSONObject();
        try {
            body.put("educative_campaign_id", campaignId);
            body.put("button_title", buttonTitle);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }

        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError e) {
        EducativeLeadListener context = (EducativeLeadListener) getContext();
        // With no listener attached, an error passes silently.
        if(context != null){
            context.onFinished();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject successData) {
        EducativeLeadListener context = (EducativeLeadListener) getContext();
        if (context != null) {
            context.onLeadSelected(lead);
            // Returns true only when a listener received the lead. It returns false when no
            // context is attached.
            return true;
        }

        return false;
    }

}
