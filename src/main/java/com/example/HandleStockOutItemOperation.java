package com.example;


import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/HandleStockOutItemOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "productItem", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;)V", "getProductItem", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IHandleStockOutItemOperation", "base_productionRelease"})
public final class HandleStockOutItemOperation extends BaseOperation {
    private final ProductItem productItem;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u001a\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/HandleStockOutItemOperation$IHandleStockOutItemOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorHandleStockOutItemOperation", "", "onSuccessHandleStockOutItemOperation", "data", "Lorg/json/JSONObject;", "skuId", "", "base_productionRelease"})
    public interface IHandleStockOutItemOperation extends IBaseOperation {
        void onErrorHandleStockOutItemOperation();

        void onSuccessHandleStockOutItemOperation(JSONObject data, String skuId);
    }

    public HandleStockOutItemOperation(ProductItem productItem) {
        this.productItem = productItem;
        String url = ApiConfig.baseUrl + "supply/inventory/inventoryManagement/handleStockoutItem";
        JSONObject body = createBody(this.productItem);
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(ProductItem productItem) {
        JSONObject body = new JSONObject();
        try {
            body.put("sku_id", productItem.getSkuId());
            body.put("product_id", productItem.getProductId());
            body.put("variant_id", productItem.getVariantId());
            body.put("inventory", productItem.getInventory());
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IHandleStockOutItemOperation listener = (IHandleStockOutItemOperation) getContext();
        if (listener != null) {
            ProductItem productItem = this.productItem;
            listener.onSuccessHandleStockOutItemOperation(data, productItem != null ? productItem.getSkuId() : null);
            return true;
        }
        return false;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IHandleStockOutItemOperation listener = (IHandleStockOutItemOperation) getContext();
        if (listener != null) {
            listener.onErrorHandleStockOutItemOperation();
        }
    }
}
