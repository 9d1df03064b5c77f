package com.example;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0002\u0010\u0011B#\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u0007\u001a\u00020\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "userId", "", "planId", "requestId", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IShareSubscriptionOperation", "ShareSubscriptionDetailNetworkStatus", "base_productionRelease"})
public final class ShareSubscriptionOperation extends BaseOperation {
    private final String userId;
    private final String planId;
    private final String requestId;

    public ShareSubscriptionOperation(String userId, String planId, String requestId) {
        this.userId = userId;
        this.planId = planId;
        this.requestId = requestId;
        String url = ApiConfig.BASE_URL + "growth/subscription/shareSubscriptionDetailsToCustomer";
        request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody() {
        try {
            JSONObject object = new JSONObject();
            object.put("user_id", userId);
            object.put("plan_id", planId);
            object.put("request_id", requestId);
            return object;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IShareSubscriptionOperation callback = (IShareSubscriptionOperation) getContext();
        if (callback != null) {
            callback.onMessageSentError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IShareSubscriptionOperation callback = (IShareSubscriptionOperation) getContext();
        if (callback != null) {
            callback.onMessageSentSuccess();
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$IShareSubscriptionOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onMessageSentError", "", "onMessageSentSuccess", "base_productionRelease"})
    public interface IShareSubscriptionOperation extends IBaseOperation {
        void onMessageSentError();

        void onMessageSentSuccess();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus;", "", "()V", "ERROR", "NO_INTERNET", "SUCCESS", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus$SUCCESS;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus$ERROR;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus$NO_INTERNET;", "base_productionRelease"})
    public static abstract class ShareSubscriptionDetailNetworkStatus {
        private ShareSubscriptionDetailNetworkStatus() {}

        public ShareSubscriptionDetailNetworkStatus(DefaultConstructorMarker marker) {
            this();
        }

        @Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus$SUCCESS;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus;", "()V", "base_productionRelease"})
        public static final class Success extends ShareSubscriptionDetailNetworkStatus {
            public static final Success INSTANCE = new Success();

            private Success() {
                super(null);
            }
        }

        @Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus$ERROR;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus;", "()V", "base_productionRelease"})
        public static final class Error extends ShareSubscriptionDetailNetworkStatus {
            public static final Error INSTANCE = new Error();

            private Error() {
                super(null);
            }
        }

        @Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus$NO_INTERNET;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/operation/ShareSubscriptionOperation$ShareSubscriptionDetailNetworkStatus;", "()V", "base_productionRelease"})
        public static final class NoInternet extends ShareSubscriptionDetailNetworkStatus {
            public static final NoInternet INSTANCE = new NoInternet();

            private NoInternet() {
                super(null);
            }
        }
    }
}
