package com.example;

import barcode.model.OnJobProductVerificationModel;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0002\u001a\u00020\u0003J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0006H\u0014J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014\u00a8\u0006\u000f", d2 = {"Lbarcode/GetUnifiedLeadInventoryOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "requestId", "", "(Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetUnifiedLeadInventoryOperation", "base_productionRelease"})
public final class GetUnifiedLeadInventoryOperation extends BaseOperation {
    public GetUnifiedLeadInventoryOperation(String requestId) {
        super();
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        String url = ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/getUnifiedLeadInventory";
        this.request = new AuthenticatedJsonRequest(1, url, createBody(requestId), getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody(String requestId) {
        try {
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            JSONObject body = new DeviceParamsJson();
            body.put("request_id", requestId);
            return body;
        } catch (Throwable thrown) {
            // The checked JSONException from put is passed on unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetUnifiedLeadInventoryOperation listener = (IGetUnifiedLeadInventoryOperation) getContext();
        if (listener != null) {
            listener.onErrorGetUnifiedLeadInventoryOperation(error);
        }
        ProductVerificationStore.instance.setRequestFinished(true);
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Keeps the JSONException handler below valid for the compiler.
            if (false) {
                throw (JSONException) null;
            }
            Gson gson = new Gson();
            String json = data.toString();
            OnJobProductVerificationModel onJobProductVerificationModel = gson.fromJson(json, OnJobProductVerificationModel.class);
            IGetUnifiedLeadInventoryOperation listener = (IGetUnifiedLeadInventoryOperation) getContext();
            if (listener != null) {
                Intrinsics.checkNotNullExpressionValue(onJobProductVerificationModel, "onJobProductVerificationModel");
                listener.onSuccessGetUnifiedLeadInventoryOperation(onJobProductVerificationModel);
            }
            ProductVerificationStore.instance.setRequestFinished(true);
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            ProductVerificationStore.instance.setRequestFinished(true);
            return false;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", d2 = {"Lbarcode/GetUnifiedLeadInventoryOperation$IGetUnifiedLeadInventoryOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetUnifiedLeadInventoryOperation", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "onSuccessGetUnifiedLeadInventoryOperation", "onJobProductVerificationModel", "Lbarcode/model/OnJobProductVerificationModel;", "base_productionRelease"})
    public interface IGetUnifiedLeadInventoryOperation extends ApiContext {
        void onErrorGetUnifiedLeadInventoryOperation(UCApiError error);

        void onSuccessGetUnifiedLeadInventoryOperation(OnJobProductVerificationModel onJobProductVerificationModel);
    }
}
