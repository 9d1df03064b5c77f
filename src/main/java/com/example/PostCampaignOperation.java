package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks for a campaign again (its next language), by campaign id and educative campaign id. */
public class PostCampaignOperation extends BaseOperation {

    public interface IPostCampaignDataOperation extends ApiContext {
        void onSuccessCampaignDataOperation(CampaignDataModel campaign);

        void onErrorCampaignDataOperation();
    }

    /**
     * Either id may be null; JSONObject.put with null removes the key, so it is then left out of
     * the body.
     */
    public PostCampaignOperation(String campaignId, String educativeLeadCampaignId) {
        JSONObject body = new JSONObject();
        try {
            body.put("campaign_id", campaignId);
            body.put("educative_campaign_id", educativeLeadCampaignId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/campaign/changeLanguage", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError e) {
        IPostCampaignDataOperation listener = (IPostCampaignDataOperation) getContext();
        if (listener != null) {
            listener.onErrorCampaignDataOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject successData) {
        IPostCampaignDataOperation listener = (IPostCampaignDataOperation) getContext();
        // No listener means the reply is left unread and false is returned.
        if (listener == null) {
            return false;
        }
        // A missing or non-object "campaign" reaches the listener as null.
        JSONObject campaign = successData.optJSONObject("campaign");
        listener.onSuccessCampaignDataOperation(campaign != null ? new Gson().fromJson(campaign.toString(), CampaignDataModel.class) : null);
        return true;
    }
}
