package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Reports how much of a profile training video the professional watched (the result of the video
 * player opened from the profile progress screen).
 */
public final class VideoProgressOperation extends BaseOperation {

    public VideoProgressOperation(String videoId, String videoContentId, String contentId, String sourceId, String chapterKey, int watchPercentage) {
        String urlEndpoint = ApiConfig.baseUrl + "supply/onboarding/saveVideoWatchProgress";
        JSONObject body = buildRequestBody(videoId, videoContentId, contentId, sourceId, chapterKey, watchPercentage);
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, urlEndpoint, body, getSuccessListener(), getErrorListener());
    }

    private JSONObject buildRequestBody(String videoId, String videoContentId, String contentId, String sourceId, String chapterKey, int watchPercentage) {
        try {
            JSONObject body = new JSONObject();
            body.put("videoId", videoId);
            body.put("videoContentId", videoContentId);
            body.put("contentId", contentId);
            body.put("sourceId", sourceId);
            body.put("chapterKey", chapterKey);
            // A null id removes its key from the body; watchPercentage, an int, is always sent.
            body.put("watchPercentage", watchPercentage);
            return body;
        } catch (Throwable e) {
            // Written as a throw so the compiler sees the branch end; the checked exception passes
            // through undeclared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Nothing is reported back: success and failure both end in this class.
     */
    @Override
    protected boolean doOnSuccess(JSONObject data) {
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
