/*
 * Asks the server about the onboarding screen for a screen id and passes the parsed CampaignAction
 * to the context, which is cast to OnboardingCallback. The POST body holds screen_id as its only
 * field, and a failed request reaches the context through onOnboardingError.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowOnboardingOperation extends BaseOperation {
    public ShowOnboardingOperation(String screenId) {
        String url = ApiConfig.baseUrl + "supply/campaign/showOnboardingScreen";
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url,
                createBody(screenId), getSuccessListener(), getErrorListener());
    }

    private JSONObject createBody(String screenId) {
        JSONObject body = new JSONObject();
        try {
            body.put("screen_id", screenId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        OnboardingCallback onboardingCallback = (OnboardingCallback) getContext();
        if (onboardingCallback != null) {
            onboardingCallback.onOnboardingError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Any exception, from parsing or from the callback itself, is logged and reported as
        // false.
        try {
            notifyOnboarding(CampaignAction.fromJson(data));
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    private void notifyOnboarding(CampaignAction onboarding) {
        OnboardingCallback onboardingCallback = (OnboardingCallback) getContext();
        if (onboardingCallback != null) {
            onboardingCallback.onOnboardingData(onboarding);
        }
    }

    public interface OnboardingCallback extends IBaseOperation {
        void onOnboardingData(CampaignAction campaignAction);

        void onOnboardingError();
    }
}
