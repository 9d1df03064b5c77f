package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches a campaign by id, saying whether it shows as a banner and/or as a popup. */
public class PostCampaignChangeLanguage extends BaseOperation {

    public interface IPostCampaignChangeLanguageOperation extends ApiContext {
        void onSuccessPostCampaignChangeLanguageOperation(CampaignDataModel campaign);

        void onErrorPostCampaignChangeLanguageOperation();
    }

    /**
     * JSONObject.put with a null campaign id removes the key, so the body then lacks campaign_id.
     */
    public PostCampaignChangeLanguage(boolean showBanner, boolean showPopup, String campaignId) {
        JSONObject body = new JSONObject();
        try {
            body.put("show_banner", showBanner);
            body.put("show_popup", showPopup);
            body.put("campaign_id", campaignId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/campaign/getCampaign", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError e) {
        // With no listener attached, the error is dropped.
        IPostCampaignChangeLanguageOperation listener = (IPostCampaignChangeLanguageOperation) getContext();
        if (listener != null) {
            listener.onErrorPostCampaignChangeLanguageOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject successData) {
        IPostCampaignChangeLanguageOperation listener = (IPostCampaignChangeLanguageOperation) getContext();
        if (listener == null) {
            // Without a listener the reply is left unread and false tells the base class nothing
            // handled it.
            return false;
        }
        // A reply without a "campaign" object reaches the listener as null, not as an empty model.
        JSONObject campaign = successData.optJSONObject("campaign");
        listener.onSuccessPostCampaignChangeLanguageOperation(campaign != null ? new Gson().fromJson(campaign.toString(), CampaignDataModel.class) : null);
        return true;
    }
}
