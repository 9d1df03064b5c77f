package com.example;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the campaign dialog of one campaign (a lead's state or icon names it), for the screen to
 * show through DeepLinkHandler.showCampaignDialog.
 */
public final class GetOnboardingCampaignOperation extends BaseOperation {

    public GetOnboardingCampaignOperation(String campaignId) {
        String url = ApiConfig.baseUrl + "supply/campaign/getOnboardingCampaign";
        JSONObject body = new JSONObject();
        try {
            // A null campaignId leaves "campaign_id" out, because JSONObject.put removes a key
            // given null.
            body.put("campaign_id", campaignId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetOnboardingCampaignOperation callback = (IGetOnboardingCampaignOperation) getContext();
        // With no callback attached, false is returned and nothing is parsed.
        if (callback == null) {
            return false;
        }
        // The whole response is read as one CampaignDialogModel.
        callback.onSuccessGetOnboardingCampaignOperation(new Gson().fromJson(data.toString(), CampaignDialogModel.class));
        return true;
    }

    /**
     * The error's details are not passed on.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetOnboardingCampaignOperation callback = (IGetOnboardingCampaignOperation) getContext();
        if (callback != null) {
            callback.onErrorGetOnboardingCampaignOperation();
        }
    }

    public interface IGetOnboardingCampaignOperation extends ApiContext {
        void onErrorGetOnboardingCampaignOperation();

        void onSuccessGetOnboardingCampaignOperation(CampaignDialogModel campaignDialog);
    }
}
