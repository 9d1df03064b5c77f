package com.example;

import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0012B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ,\u0010\t\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\nH\u0014J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014\u00a8\u0006\u0013", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingoperation/CustomerAbsentConfirmationOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "", "action", "handshakeType", "metaData", "Lcom/google/gson/JsonElement;", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/google/gson/JsonElement;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "ICustomerAbsentConfirmationOperation", "base_productionRelease"})
public final class CustomerAbsentConfirmationOperation extends BaseOperation {
    private final JSONObject createBody(String requestId, String action, String handshakeType, JsonElement metaData) {
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", requestId);
            body.put("actionKey", action);
            body.put("handshakeType", handshakeType);
            if (metaData != null) {
                body.put("actionData", new JSONObject(metaData.getAsJsonObject().toString()));
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ICustomerAbsentConfirmationOperation iCustomerAbsentConfirmationOperation = (ICustomerAbsentConfirmationOperation) getContext();
        if (iCustomerAbsentConfirmationOperation != null) {
            iCustomerAbsentConfirmationOperation.onSuccessCustomerAbsentConfirmationOperation(data);
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ICustomerAbsentConfirmationOperation iCustomerAbsentConfirmationOperation = (ICustomerAbsentConfirmationOperation) getContext();
        if (iCustomerAbsentConfirmationOperation != null) {
            iCustomerAbsentConfirmationOperation.onErrorCustomerAbsentConfirmationOperation();
        }
    }

    public CustomerAbsentConfirmationOperation(String requestId, String action, String handshakeType, JsonElement metaData) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(action, "action");
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/delivery/handshake/providerAction", createBody(requestId, action, handshakeType, metaData), getSuccessListener(), getErrorListener());
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingoperation/CustomerAbsentConfirmationOperation$ICustomerAbsentConfirmationOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorCustomerAbsentConfirmationOperation", "", "onSuccessCustomerAbsentConfirmationOperation", "data", "Lorg/json/JSONObject;", "base_productionRelease"})
    public interface ICustomerAbsentConfirmationOperation extends IBaseOperation {
        void onErrorCustomerAbsentConfirmationOperation();

        void onSuccessCustomerAbsentConfirmationOperation(JSONObject data);
    }
}
