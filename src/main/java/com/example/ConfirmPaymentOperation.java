package com.example;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0014J\u0012\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014\u00a8\u0006\r", d2 = {
            "Lcom/welbevia/provider/welbevia_android_provider/payment/apiOperations/ConfirmPaymentOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;",
            "body",
            "Lorg/json/JSONObject;", "(Lorg/json/JSONObject;)V", "doOnSuccess", "", "data",
            "sendOnErrorCallback", "", "error",
            "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;",
            "IConfirmPaymentOperation", "base_productionRelease"
    })
public final class ConfirmPaymentOperation extends BaseOperation {
    public ConfirmPaymentOperation(JSONObject body) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        String url = ApiConfig.BASE_URL + "monet/providers/confirmPayment";
        this.request = (JsonObjectRequest) (new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(),
                this.getErrorListener()));
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IConfirmPaymentOperation callback = (IConfirmPaymentOperation) this.getContext();
        if (callback != null) {
            callback.onErrorConfirmPaymentOperation();
        }

    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean success;
        IConfirmPaymentOperation callback;
        try {
            // lets the checked JSONException catch below compile
            if (false) {
                throw (JSONException) null;
            }
            callback = (IConfirmPaymentOperation) this.getContext();
            if (callback != null) {
                callback.onSuccessConfirmPaymentOperation(data);
            }

            success = true;
        } catch (JSONException e) {
            AppUtils2.logHandledException((Exception) e);
            success = false;
        }

        return success;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {
            "Lcom/welbevia/provider/welbevia_android_provider/payment/apiOperations/ConfirmPaymentOperation$IConfirmPaymentOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorConfirmPaymentOperation", "", "onSuccessConfirmPaymentOperation", "data",
            "Lorg/json/JSONObject;",
            "base_productionRelease"
    })
    public static abstract interface IConfirmPaymentOperation extends ApiContext {
        void onErrorConfirmPaymentOperation();

        void onSuccessConfirmPaymentOperation(JSONObject data);
    }
}
