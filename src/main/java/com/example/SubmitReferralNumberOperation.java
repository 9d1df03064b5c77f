package com.example;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \r2\u00020\u0001:\u0002\r\u000eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0014J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014\u00a8\u0006\u000f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/operations/SubmitReferralNumberOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "referralNumber", "", "(Ljava/lang/String;)V", "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "Companion", "ISubmitReferralNumberOperation", "base_productionRelease"})
public final class SubmitReferralNumberOperation extends BaseOperation {
    public static final Companion Companion = new Companion(null);

    public SubmitReferralNumberOperation(String referralNumber) {
        String url = ApiConfig.BASE_URL + "supply/referral/linkReferrerByPhone";
        JSONObject body = new JSONObject();
        try {
            body.put("referrer_number", referralNumber);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISubmitReferralNumberOperation callback = (ISubmitReferralNumberOperation) getContext();
        if (callback != null) {
            callback.onErrorSubmitReferralNumberOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        boolean success = true;
        ISubmitReferralNumberOperation callback = (ISubmitReferralNumberOperation) getContext();
        try {
            String status = data.optString("status");
            String message = data.optString("message");
            if (callback != null) {
                callback.onSuccessSubmitReferralNumberOperation(status, message);
            }
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0018\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006H&\u00a8\u0006\b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/operations/SubmitReferralNumberOperation$ISubmitReferralNumberOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorSubmitReferralNumberOperation", "", "onSuccessSubmitReferralNumberOperation", "status", "", "message", "base_productionRelease"})
    public interface ISubmitReferralNumberOperation extends IBaseOperation {
        void onErrorSubmitReferralNumberOperation();

        void onSuccessSubmitReferralNumberOperation(String status, String message);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/operations/SubmitReferralNumberOperation$Companion;", "", "()V", "REFERRAL_STATUS_FAILURE", "", "REFERRAL_STATUS_SUCCESS", "base_productionRelease"})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
