package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.NumberedItemModels;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a numbered list of onboarding sections, optionally for a helper. As for one section
 * (GetOnboardingDetailOperation): a given endpoint is posted to with the given body, or fetched
 * under providers/ with the section and helper as query; with none the fixed sections path is
 * posted to.
 */
public final class GetOnboardingOperation extends BaseOperation {

    public GetOnboardingOperation(String section, String helperId, String sectionEndpoint, String sectionPostBody) {
        try {
            if (!TextUtils.isEmpty(sectionEndpoint)) {
                // A POST endpoint is appended to BASE_URL as given, without "providers/", and
                // sectionPostBody must be valid JSON.
                if (ActivityUtils.isPostRequestUrl(sectionEndpoint)) {
                    request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + sectionEndpoint, new JSONObject(sectionPostBody), getSuccessListener(), getErrorListener());
                } else {
                    // helper_id is added only when non-empty. For example, endpoint "x", section
                    // "s" and helper "h" give providers/x?section=s&helper_id=h.
                    String url = ApiConfig.BASE_URL + "providers/" + sectionEndpoint + "?section=" + section
                            + (TextUtils.isEmpty(helperId) ? "" : "&helper_id=" + helperId);
                    // Method 0 is GET, so the section travels in the query, not in a body.
                    request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
                }
            } else {
                JSONObject body = new JSONObject();
                if (!TextUtils.isEmpty(helperId)) {
                    body.put("helper_id", helperId);
                }
                body.put("section", section);
                request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/onboardingDocuments/getSections", body, getSuccessListener(), getErrorListener());
            }
        } catch (JSONException e) {
            // Bad JSON in sectionPostBody makes the constructor throw IllegalArgumentException, so
            // no operation is built without a request.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetOnboardingOperation callback = (IGetOnboardingOperation) getContext();
        if (callback != null) {
            callback.onErrorGetOnboardingOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetOnboardingOperation callback = (IGetOnboardingOperation) getContext();
        // With no callback attached, false is returned and nothing is parsed.
        if (callback == null) {
            return false;
        }
        callback.onSuccessGetOnboardingOperation(new Gson().fromJson(data.toString(), NumberedItemModels.class));
        return true;
    }

    public interface IGetOnboardingOperation extends IBaseOperation {
        void onSuccessGetOnboardingOperation(NumberedItemModels numberedItemModels);

        void onErrorGetOnboardingOperation();
    }
}
