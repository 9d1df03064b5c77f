package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0002J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004H\u0014J\u0012\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014\u00a8\u0006\r", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileProgress/GetProfileProgressOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "()V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetProfileProgressOperation", "base_productionRelease"})
public final class ProfileProgressOperation extends BaseOperation {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileProgress/GetProfileProgressOperation$IGetProfileProgressOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetProfileProgressOperation", "", "profileProgressData", "Lcom/welbevia/provider/welbevia_android_provider/profileProgress/models/ProfileProgressDataModel;", "onSuccessGetProfileProgressOperation", "base_productionRelease"})
    public interface ProfileProgressListener extends ApiContext {
        void onProfileProgressError(ProfileProgressDataModel profileProgressData);

        void onProfileProgressLoaded(ProfileProgressDataModel profileProgressData);
    }

    public ProfileProgressOperation() {
        int method = Request.Method.POST;
        String urlEndpoint = ApiConfig.baseUrl + "supply/onboarding/getProfileProgressCards";
        JSONObject requestBody = executeRequest();
        this.request = new AuthenticatedJsonRequest(method, urlEndpoint, requestBody, getSuccessListener(), getErrorListener());
    }

    private final JSONObject executeRequest() {
        try {
            JSONObject request = new JSONObject();
            request.put("isUCLiveDownloaded", true);
            request.put("isContactPermissionGiven", LocalPrefs.getBoolean("access_contacts", false));
            request.put("resolution", "thumb");
            return request;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        ProfileProgressListener listener = (ProfileProgressListener) getContext();
        ProfileProgressDataModel profileProgress = ProfileProgressDataModel.Parser.parse(data);
        if (listener != null) {
            listener.onProfileProgressLoaded(profileProgress);
            return true;
        }
        return false;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ProfileProgressListener listener = (ProfileProgressListener) getContext();
        ProfileProgressDataModel profileProgress = new ProfileProgressDataModel();
        profileProgress.setError(error);
        if (listener != null) {
            listener.onProfileProgressError(profileProgress);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
