package com.example;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\rB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0014J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014\u00a8\u0006\u000e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileSections/weblink/SaveWebLinkOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "profileName", "",
        "(Ljava/lang/String;)V", "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "ISaveWebLinkOperation",
        "base_productionRelease"})
public final class SaveWebLinkOperation extends BaseOperation {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileSections/weblink/SaveWebLinkOperation$ISaveWebLinkOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorSaveWebLinkOperation",
            "", "onSuccessSaveWebLinkOperation", "base_productionRelease"})
    public interface ISaveWebLinkOperation extends IBaseOperation {
        void onErrorSaveWebLinkOperation();

        void onSuccessSaveWebLinkOperation();
    }

    public SaveWebLinkOperation(String profileName) {
        super();
        Intrinsics.checkNotNullParameter(profileName, "profileName");

        String requestUrl = com.example.ApiConfig.baseUrl + "providers/saveurbanclapid/v2/" + profileName;
        this.request = new AuthenticatedJsonRequest(1, requestUrl, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISaveWebLinkOperation saveWebLinkListener = (ISaveWebLinkOperation) getContext();
        if (saveWebLinkListener != null) {
            saveWebLinkListener.onErrorSaveWebLinkOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ISaveWebLinkOperation saveWebLinkListener = (ISaveWebLinkOperation) getContext();
        if (saveWebLinkListener != null) {
            saveWebLinkListener.onSuccessSaveWebLinkOperation();
        }
        return true;
    }

}
