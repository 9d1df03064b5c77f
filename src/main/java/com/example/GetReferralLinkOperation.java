package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralLinkModel;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0002J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004H\u0014J\u0012\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014\u00a8\u0006\r", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/GetReferralLinkOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "()V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetReferralLinkOperation", "base_productionRelease"})
public final class GetReferralLinkOperation extends BaseOperation {
    public GetReferralLinkOperation() {
        String url = ApiConfig.BASE_URL + "supply/referral/getReferredByList";
        String preferredLanguage = LocalPrefs.getString("language_key", "");
        AuthenticatedJsonRequest requestBuilder = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
        requestBuilder.addHeader("x-preferred-language", preferredLanguage);
        this.request = (JsonObjectRequest) requestBuilder;
    }

    private final JSONObject createBody() {
        return new JSONObject();
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetReferralLinkOperation callback = (IGetReferralLinkOperation) getContext();
        if (callback != null) {
            callback.onErrorGetReferralLinkOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetReferralLinkOperation callback = (IGetReferralLinkOperation) getContext();
        ReferralLinkModel referralLinkModel = new Gson().fromJson(data.toString(), ReferralLinkModel.class);
        if (callback == null) {
            return false;
        }
        callback.onSuccessGetReferralLinkOperation(referralLinkModel);
        return true;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/GetReferralLinkOperation$IGetReferralLinkOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetReferralLinkOperation", "", "onSuccessGetReferralLinkOperation", "referralLinkModel", "Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/ReferralLinkModel;", "base_productionRelease"})
    public interface IGetReferralLinkOperation extends IBaseOperation {
        void onErrorGetReferralLinkOperation();

        void onSuccessGetReferralLinkOperation(ReferralLinkModel referralLinkModel);
    }
}
