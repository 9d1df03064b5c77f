package com.example;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\n\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/nestedformsflow/operations/ResetActionOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "", "(Ljava/lang/String;)V", "getRequestId", "()Ljava/lang/String;", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IResetActionOperation", "base_productionRelease"})
public final class ResetActionOperation extends BaseOperation {
    private final String requestId;

    public ResetActionOperation(String requestId) {
        super();
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/delivery/tasks/resetTasks", createBody(), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody() {
        try {
            JSONObject body = new JSONObject();
            body.put("requestId", this.requestId);
            return body;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IResetActionOperation listener = (IResetActionOperation) getContext();
        if (listener != null) {
            listener.onResetActionError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IResetActionOperation listener = (IResetActionOperation) getContext();
        if (listener == null) {
            return true;
        }
        listener.onResetActionSuccess();
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/nestedformsflow/operations/ResetActionOperation$IResetActionOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onResetActionError", "", "onResetActionSuccess", "base_productionRelease"})
    public interface IResetActionOperation extends IBaseOperation {
        void onResetActionError();

        void onResetActionSuccess();
    }
}
