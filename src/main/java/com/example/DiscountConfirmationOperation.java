package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms the discount of the chosen payment mode for the order before it is paid; the payment
 * summary screen pays only once this succeeds.
 */
public final class DiscountConfirmationOperation extends BaseOperation {

    public interface IDiscountConfirmationOperation extends ApiContext {
        void onSuccessDiscountConfirmationOperation();
        void onErrorDiscountConfirmationOperation();
    }

    /**
     * paymentOption must not be null. A null paymentSummary is allowed and leaves order_id and
     * cart_id out of the body, since JSONObject.put with a null value removes the key.
     */
    public DiscountConfirmationOperation(PaymentOptions paymentOption, PaymentSummary paymentSummary) {
        String url = ApiConfig.baseUrl + "supply/inventory/providerOrder/confirmDiscount";
        JSONObject body = new JSONObject();
        try {
            body.put("order_id", paymentSummary != null ? paymentSummary.getOrderId() : null);
            body.put("cart_id", paymentSummary != null ? paymentSummary.getCartId() : null);
            body.put("payment_mode", paymentOption.getId());
            body.put("discount_amount", paymentOption.getDiscountAmount());
        } catch (JSONException e) {
            // The request is still sent after a JSON failure, carrying only the keys put before
            // it.
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError ucApiError) {
        // The error detail is dropped. The context must implement IDiscountConfirmationOperation
        // or this cast throws.
        IDiscountConfirmationOperation context = (IDiscountConfirmationOperation) getContext();
        if (context != null) {
            context.onErrorDiscountConfirmationOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IDiscountConfirmationOperation context = (IDiscountConfirmationOperation) getContext();
        if (context != null) {
            context.onSuccessDiscountConfirmationOperation();
        }
        return true;
    }
}
