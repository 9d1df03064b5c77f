package com.example;

import android.text.TextUtils;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014\u00a8\u0006\f"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/shopify/ShopifyFetchOrderOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "()V", "doOnSuccess", "", "data",
        "Lorg/json/JSONObject;", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IShopifyFetchOrderOperation",
        "base_productionRelease"})
public final class ShopifyFetchOrderOperation extends BaseOperation {
    public ShopifyFetchOrderOperation() {
        String url = ApiConfig.BASE_URL + "providers/inventory/markShopifyPayment";
        AuthenticatedJsonRequest shopifyRequest = new AuthenticatedJsonRequest(1, url, getSuccessListener(), getErrorListener());
        request = shopifyRequest;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IShopifyFetchOrderOperation context = (IShopifyFetchOrderOperation) getContext();
        if (TextUtils.isEmpty(data.optString("url"))) {
            return false;
        }
        if (!(context == null)) {
            context.onSuccessShopifyFetchOrderOperation();
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IShopifyFetchOrderOperation context = (IShopifyFetchOrderOperation) getContext();
        if (context != null) {
            context.onErrorShopifyFetchOrderOperation();
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/shopify/ShopifyFetchOrderOperation$IShopifyFetchOrderOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorShopifyFetchOrderOperation", "", "onSuccessShopifyFetchOrderOperation", "base_productionRelease"})
    public interface IShopifyFetchOrderOperation extends IBaseOperation {
        void onErrorShopifyFetchOrderOperation();

        void onSuccessShopifyFetchOrderOperation();
    }
}
