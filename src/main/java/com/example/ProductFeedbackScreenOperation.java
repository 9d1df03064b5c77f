/*
 * Posts an order id and a SKU id to fetch product feedback details, then hands the whole response
 * to the owning screen. The constructor builds the JSON body through createBody and wires the
 * request to the base class's success and error listeners. The success and error callbacks both
 * cast getContext() to IProductFeedbackScreenOperation and skip the call when it is null.
 */
package com.example;


import org.json.JSONObject;

public final class ProductFeedbackScreenOperation extends BaseOperation {
    private final String orderId;
    private final String skuId;

    public ProductFeedbackScreenOperation(String orderId, String skuId) {
        super();
        this.orderId = orderId;
        this.skuId = skuId;
        String url = ApiConfig.BASE_URL + "supply/inventory/productFeedback/getProductFeedbackDetailsV2";
        this.request = new AuthenticatedJsonRequest(1, url, createBody(this.orderId, this.skuId), this.getSuccessListener(), this.getErrorListener());
    }

    /**
     * JSONObject.put declares a checked JSONException, so the catch block rethrows it through
     * sneakyThrow to keep this method's signature free of throws clauses.
     */
    public final JSONObject createBody(String orderId, String skuId) {
        try {
            JSONObject body = new JSONObject();
            body.put("order_id", orderId);
            body.put("sku_id", skuId);
            return body;
        } catch (Throwable thrown) {
            // the checked JSONException is passed on unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The response is passed on unparsed, and true is returned on every path.
     */
    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ProductFeedbackScreenOperation.IProductFeedbackScreenOperation iOperation = (ProductFeedbackScreenOperation.IProductFeedbackScreenOperation)this.getContext();
        if (iOperation != null) {
            iOperation.onSuccessFeedbackScreen(data);
        }

        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ProductFeedbackScreenOperation.IProductFeedbackScreenOperation iOperation = (ProductFeedbackScreenOperation.IProductFeedbackScreenOperation)this.getContext();
        if (iOperation != null) {
            iOperation.onErrorFeedbackScreen(error);
        }

    }

    /**
     * At the call site, T is inferred as RuntimeException, so the compiler asks for no handling.
     * The cast is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface IProductFeedbackScreenOperation extends IBaseOperation {
        void onSuccessFeedbackScreen(JSONObject data);

        void onErrorFeedbackScreen(UCApiError error);
    }

}
