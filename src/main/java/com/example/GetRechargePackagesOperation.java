package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014\u00a8\u0006\f", d2 = {
        "Lcom/welbevia/provider/welbevia_android_provider/payment/GetRechargePackagesOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;",
        "()V", "doOnSuccess", "", "data",
        "Lorg/json/JSONObject;",
        "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;",
        "IGetRechargePackagesOperation", "base_productionRelease"
})
public final class GetRechargePackagesOperation extends BaseOperation {
    public GetRechargePackagesOperation() {
        String url = ApiConfig.baseUrl + "providers/monetization/fillwallet";
        this.request = new AuthenticatedJsonRequest(0, url, this.getSuccessListener(),
                this.getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetRechargePackagesOperation callback = (IGetRechargePackagesOperation) this.getContext();
        if (callback != null) {
            callback.onErrorGetRechargePackagesOperation();
        }

    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean success;
        IGetRechargePackagesOperation callback;
        try {
            // lets the checked JSONException catch below compile
            if (false) {
                throw (JSONException) null;
            }
            CreditPurchaseViewModel model = new Gson().fromJson(data.toString(), CreditPurchaseViewModel.class);
            callback = (IGetRechargePackagesOperation) this.getContext();
            if (callback != null) {
                Intrinsics.checkNotNullExpressionValue(model, "viewModel");
                callback.onSuccessGetRechargePackagesOperation(model);
            }

            success = true;
        } catch (JSONException e) {
            AppUtils2.logHandledException(e);
            success = false;
        }

        return success;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {
            "Lcom/welbevia/provider/welbevia_android_provider/payment/GetRechargePackagesOperation$IGetRechargePackagesOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorGetRechargePackagesOperation", "", "onSuccessGetRechargePackagesOperation", "viewModel",
            "Lcom/welbevia/provider/welbevia_android_provider/payment/CreditPurchaseViewModel;",
            "base_productionRelease"
    })
    public static abstract interface IGetRechargePackagesOperation extends ApiContext {
        void onErrorGetRechargePackagesOperation();

        void onSuccessGetRechargePackagesOperation(CreditPurchaseViewModel viewModel);
    }
}
