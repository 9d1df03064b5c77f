package com.example;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Fetches the storefront cart page (its product collections, search bar, summary and checkout
 * messages); the result goes to the context, which must implement IGetCartDetailsOperation.
 */
public final class GetCartDetailsOperation extends BaseOperation {
    public GetCartDetailsOperation() {
        String url = ApiConfig.baseUrl + "supply/inventory/orderPlacement/getCartDetails";
        // Volley method 1 is POST; the body is the device params.
        request = new AuthenticatedJsonRequest(1, url, new DeviceParamsJson(), getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        CartDataModel cartDataModel = new Gson().fromJson(data.toString(), CartDataModel.class);
        IGetCartDetailsOperation listener = (IGetCartDetailsOperation) getContext();
        // Returns false without a callback when no listener is attached or the parse gives null.
        if (cartDataModel == null || listener == null) {
            return false;
        }
        listener.onSuccessGetCartDetailsOperation(cartDataModel);
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // Only the fact of failure reaches the listener; the UCApiError is dropped.
        IGetCartDetailsOperation listener = (IGetCartDetailsOperation) getContext();
        if (listener != null) {
            listener.onErrorGetCartDetailsOperation();
        }
    }

    public interface IGetCartDetailsOperation extends IBaseOperation {
        void onSuccessGetCartDetailsOperation(CartDataModel cartDataModel);

        void onErrorGetCartDetailsOperation();
    }
}
