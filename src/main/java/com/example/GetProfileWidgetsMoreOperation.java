package com.example;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000fB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H\u0002J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0007H\u0014J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileTab/approved/profilewidgets/GetProfileWidgetsMoreOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "categoryKey", "", "sectionKey",
        "(Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data",
        "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;",
        "IGetProfileWidgetsMoreOperation", "base_productionRelease"})
public final class GetProfileWidgetsMoreOperation extends BaseOperation {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileTab/approved/profilewidgets/GetProfileWidgetsMoreOperation$IGetProfileWidgetsMoreOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorGetProfileWidgetsMoreOperation", "", "onSuccessGetProfileWidgetsMoreOperation", "section",
            "LprofileTab/ProfileSection;", "base_productionRelease"})
    public interface IGetProfileWidgetsMoreOperation extends IBaseOperation {
        void onErrorGetProfileWidgetsMoreOperation();

        void onSuccessGetProfileWidgetsMoreOperation(ProfileSection section);
    }

    private final JSONObject createBody(String categoryKey, String sectionKey) {
        try {
            JSONObject body = new JSONObject();
            body.put("level", "level1");
            body.put("categoryKey", categoryKey);
            body.put("sectionKey", sectionKey);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetProfileWidgetsMoreOperation listener = (IGetProfileWidgetsMoreOperation) getContext();
        if (listener != null) {
            listener.onErrorGetProfileWidgetsMoreOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            ProfileSection section = ProfileSection.parse(data);
            IGetProfileWidgetsMoreOperation successListener = (IGetProfileWidgetsMoreOperation) getContext();
            if (successListener != null) {
                Intrinsics.checkNotNullExpressionValue(section, "section");
                successListener.onSuccessGetProfileWidgetsMoreOperation(section);
            }
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
            return false;
        }
    }

    public GetProfileWidgetsMoreOperation(String categoryKey, String sectionKey) {
        super();
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
        String endpoint = com.example.ApiConfig.BASE_URL + "supply/profile/getParsedProfileSection";
        JSONObject body = createBody(categoryKey, sectionKey);
        this.request = new AuthenticatedJsonRequest(1, endpoint, body, getSuccessListener(), getErrorListener());
    }
}
