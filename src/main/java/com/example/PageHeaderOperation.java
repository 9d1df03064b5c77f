package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Asks which campaign the page header shows: {"show_banner", "show_popup", "campaign_id"}.
 * popupShown tells the server the popup it asked for has been shown.
 */
public final class PageHeaderOperation extends BaseOperation {

    public PageHeaderOperation(boolean popupShown) {
        // Example: popupShown true ends the url with getHeaderCampaign?popup_shown=true.
        String url = ApiConfig.BASE_URL + "supply/campaign/getHeaderCampaign?popup_shown=" + popupShown;
        this.request = new AuthenticatedJsonRequest(Request.Method.GET, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPageHeaderOperation listener = (IPageHeaderOperation) getContext();
        // A released context gets nothing, and false is returned.
        if (listener == null) {
            return false;
        }
        // Missing flags read as false; a missing campaign_id gives null, not an empty string.
        listener.onPageHeaderLoaded(data.optBoolean("show_banner"), data.optBoolean("show_popup"), data.optString("campaign_id", null));
        return true;
    }

    /**
     * Errors are not passed on to the context.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
    }

    public interface IPageHeaderOperation extends ApiContext {
        void onPageHeaderLoaded(boolean showBanner, boolean showPopup, String campaignId);
    }
}
