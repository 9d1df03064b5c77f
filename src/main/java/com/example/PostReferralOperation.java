package com.example;


import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000fB\u0019\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u00032\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0002J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0007H\u0014J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/PostReferralOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "number", "", "name", "(Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostReferralOperation", "base_productionRelease"})
public final class PostReferralOperation extends BaseOperation {
    public PostReferralOperation(String number, String name) {
        String url = ApiConfig.BASE_URL + "supply/referral/addReferralContact";
        JSONObject createBody = createBody(number, name);
        this.request = new AuthenticatedJsonRequest(1, url, createBody, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String number, String name) {
        JSONObject body = new JSONObject();
        try {
            JSONObject referralDetails = new JSONObject();
            referralDetails.put("phone_number", number);
            referralDetails.put("name", name);
            body.put("referral_details", referralDetails);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IPostReferralOperation callback = (IPostReferralOperation) getContext();
        if (callback != null) {
            callback.onErrorPostReferralOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostReferralOperation callback = (IPostReferralOperation) getContext();
        String errorMsg = data.optString("error_message", "");
        String referralContactId = data.optString("referral_contact_id", "");
        String cleanedPhoneNumber = data.optString("cleaned_phone", "");
        if (callback == null) {
            return false;
        }
        callback.onSuccessPostReferralOperation(errorMsg, referralContactId, cleanedPhoneNumber);
        return true;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J \u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0006H&\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/PostReferralOperation$IPostReferralOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorPostReferralOperation", "", "onSuccessPostReferralOperation", "errorMsg", "", "referralContactId", "cleanedPhoneNumber", "base_productionRelease"})
    public interface IPostReferralOperation extends IBaseOperation {
        void onErrorPostReferralOperation();

        void onSuccessPostReferralOperation(String errorMsg, String referralContactId, String cleanedPhoneNumber);
    }
}
