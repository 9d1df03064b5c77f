/*
 * Fetches the cart and its amount check for one request id through an authenticated call to the
 * "categoryquestions" endpoint. Both parsed models then go to the context implementing
 * IGetCartQuestionsOperation. Errors reach the context as a bare notice, without the UCApiError
 * details.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.cart.models.CartAmountCheckModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetCartQuestionsOperation extends BaseOperation {
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        GetCartQuestionsOperation.IGetCartQuestionsOperation listener = (GetCartQuestionsOperation.IGetCartQuestionsOperation) this.getContext();
        if (listener != null) {
            listener.onErrorGetCartQuestionsOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        // Both "cart" and "cart_amount_check" must be present objects, otherwise getJSONObject
        // throws JSONException; that exception is not caught here, so the listener is not called.
        JSONObject cartJson = data.getJSONObject("cart");
        CartModel.Companion companion = CartModel.Companion;
        // The cart is built by CartModel's own parser while the amount check goes through Gson, so
        // each follows its own field mapping.
        CartModel cart = companion.populateFromJson(cartJson);
        CartAmountCheckModel cartUpdateModel = (new Gson()).fromJson(data.getJSONObject("cart_amount_check").toString(),
                CartAmountCheckModel.class);
        GetCartQuestionsOperation.IGetCartQuestionsOperation listener = (GetCartQuestionsOperation.IGetCartQuestionsOperation) this.getContext();
        if (listener != null) {
            listener.onSuccessGetCartQuestionsOperation(cart,
                    cartUpdateModel);
        }

        return true;
    }

    public GetCartQuestionsOperation(String requestId) {
        super();
        String url = ApiConfig.baseUrl + "providers/" + "categoryquestions/" + requestId;
        // Method code 0 and no body, so the request id in the URL is all the server receives.
        this.request = (JsonObjectRequest) (new AuthenticatedJsonRequest(0, url, this.getSuccessListener(), this.getErrorListener()));
    }

    public interface IGetCartQuestionsOperation extends IBaseOperation {
        void onSuccessGetCartQuestionsOperation(CartModel cart, CartAmountCheckModel cartAmountCheckModel);

        void onErrorGetCartQuestionsOperation();
    }
}
