package com.example;


import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0006H\u0014J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014\u00a8\u0006\u000f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/PostReferralLinkOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "referrerId", "", "(Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostReferralLinkOperation", "base_productionRelease"})
public final class PostReferralLinkOperation extends BaseOperation {
    public PostReferralLinkOperation(String referrerId) {
        String url = ApiConfig.BASE_URL + "supply/referral/linkReferrerById";
        JSONObject createBody = createBody(referrerId);
        this.request = new AuthenticatedJsonRequest(1, url, createBody, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String referrerId) {
        try {
            JSONObject body = new JSONObject();
            body.put("referrer_id", referrerId);
            return body;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IPostReferralLinkOperation callback = (IPostReferralLinkOperation) getContext();
        if (callback != null) {
            callback.onErrorPostReferralLinkOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostReferralLinkOperation callback = (IPostReferralLinkOperation) getContext();
        if (callback == null) {
            return false;
        }
        callback.onSuccessPostReferralLinkOperation();
        return true;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/PostReferralLinkOperation$IPostReferralLinkOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorPostReferralLinkOperation", "", "onSuccessPostReferralLinkOperation", "base_productionRelease"})
    public interface IPostReferralLinkOperation extends IBaseOperation {
        void onErrorPostReferralLinkOperation();

        void onSuccessPostReferralLinkOperation();
    }
}
