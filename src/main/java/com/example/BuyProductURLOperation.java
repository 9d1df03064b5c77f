package com.example;

import android.text.TextUtils;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014\u00a8\u0006\f"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/shopify/BuyProductURLOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "()V", "doOnSuccess", "", "data",
        "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IBuyProductURLOperation",
        "base_productionRelease"})
public final class BuyProductURLOperation extends BaseOperation {
    public BuyProductURLOperation() {
        String url = ApiConfig.baseUrl + "supply/inventory/orderPlacement/getShopifyStoreDetails";
        request = new AuthenticatedJsonRequest(1, url, new DeviceParamsJson(), getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IBuyProductURLOperation context = (IBuyProductURLOperation) getContext();
        String url = data.optString("url");
        boolean ucStoreFront = data.optBoolean("show_uc_storefront", false);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (context != null) {
            context.onSuccessBuyProductURLOperation(url, ucStoreFront);
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IBuyProductURLOperation context = (IBuyProductURLOperation) getContext();
        if (context != null) {
            context.onErrorBuyProductURLOperation();
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0018\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/shopify/BuyProductURLOperation$IBuyProductURLOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorBuyProductURLOperation", "", "onSuccessBuyProductURLOperation", "url", "", "showUCStoreFront", "",
            "base_productionRelease"})
    public interface IBuyProductURLOperation extends IBaseOperation {
        void onErrorBuyProductURLOperation();

        void onSuccessBuyProductURLOperation(String url, boolean showUCStoreFront);
    }
}
