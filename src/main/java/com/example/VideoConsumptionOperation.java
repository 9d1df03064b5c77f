package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0012B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\bJ(\u0010\t\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\nH\u0014J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014\u00a8\u0006\u0013", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileProgress/SubmitVideoConsumptionOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "videoId", "", "contentId", "watchPercentage", "", "chapterKey", "(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "ISubmitVideoConsumptionOperation", "base_productionRelease"})
public final class VideoConsumptionOperation extends BaseOperation {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileProgress/SubmitVideoConsumptionOperation$ISubmitVideoConsumptionOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorSubmitVideoConsumptionOperation", "", "onSuccessSubmitVideoConsumptionOperation", "base_productionRelease"})
    public interface VideoConsumptionListener extends ApiContext {
        void onVideoConsumptionError();

        void onVideoConsumptionSuccess();
    }

    public VideoConsumptionOperation(String videoId, String contentId, int watchPercentage, String chapterKey) {
        int method = Request.Method.POST;
        String urlEndpoint = ApiConfig.baseUrl + "supply/onboarding/saveFAQVideoWatchTracking";
        JSONObject requestBody = buildRequestBody(videoId, contentId, watchPercentage, chapterKey);
        this.request = new AuthenticatedJsonRequest(method, urlEndpoint, requestBody, getSuccessListener(), getErrorListener());
    }

    private final JSONObject buildRequestBody(String videoId, String contentId, int watchPercentage, String chapterKey) {
        try {
            JSONObject body = new JSONObject();
            body.put("videoId", videoId);
            body.put("contentId", contentId);
            body.put("watchPercentage", watchPercentage);
            body.put("chapterKey", chapterKey);
            return body;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        VideoConsumptionListener context = (VideoConsumptionListener) getContext();
        if (context != null) {
            context.onVideoConsumptionSuccess();
            return true;
        }
        return false;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        VideoConsumptionListener context = (VideoConsumptionListener) getContext();
        if (context != null) {
            context.onVideoConsumptionError();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
