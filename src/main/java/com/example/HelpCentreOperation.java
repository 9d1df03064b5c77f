/*
 * Asks the backend whether the help centre is enabled for a group and subgroup, and passes the
 * answer to a listener. The constructor builds the full URL, splits its query string off, and
 * sends those parameters as a JSON body in an authenticated POST. The base class routes the
 * response to doOnSuccess or dispatchResult, which call the listener.
 */
package com.example;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONObject;

public final class HelpCentreOperation extends BaseOperation {
    private final HelpCentreListener listener;

    //region Construction and Initialization
    public HelpCentreOperation(String groupId, String subgroupId, HelpCentreListener listener) {
        this.listener = listener;

        String relativeUrl = PlacesApi.INSTANCE.buildUrl(groupId, subgroupId);
        String url = ApiConfig.baseUrl + relativeUrl;

        // The query parameters go into the JSON body, and the request is sent to the URL without
        // its query string.
        String urlWithoutParameters = UploadUtils.getUrlWithoutParameters(url);
        Map params = UploadUtils.getQueryParameters(url);

        request = new AuthenticatedJsonRequest(Request.Method.POST, urlWithoutParameters, new JSONObject(params), getSuccessListener(),
                getErrorListener());
    }
    //endregion

    @Override
    protected void dispatchResult(UCApiError error) {
        if (listener != null) {
            listener.onHelpFailure();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        if (listener != null) {
            boolean isEnable = data.optBoolean("is_help_centre_enable");
            String url = data.optString("help_centre_url");
            listener.onHelpLoaded(isEnable, url);
        }
        return true;
    }

    public interface HelpCentreListener {
        void onHelpLoaded(boolean isHcEnabled, String webviewUrl);

        void onHelpFailure();
    }
}
