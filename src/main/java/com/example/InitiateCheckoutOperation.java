/*
 * Sends an authenticated POST to the initiatePayment endpoint with a card token, amount, currency
 * and credit count. The outcome goes to the InitiateCheckoutListener returned by getContext.
 * doOnSuccess reads the transaction fields and decides success or failure from the gateway name
 * and status. dispatchResult covers the error path and reports a failure with no message.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.text.TextUtils;

import com.android.volley.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class InitiateCheckoutOperation extends BaseOperation {
    private final int gatewayId;
    /**
     * The credit count is kept as the caller's string, so the success callback returns exactly
     * what was supplied rather than the parsed integer sent in the body.
     */
    private final String credits;

    public InitiateCheckoutOperation(String amount, @NotNull String cardToken, String currency,
                                     String numberOfCredits, int gatewayId) {
        this.credits = numberOfCredits;
        this.gatewayId = gatewayId;
        // createBody reads gatewayId, so both fields must be assigned above before the request is
        // built here.
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL+"monet/providers/initiatePayment",
                createBody(amount, currency, cardToken, this.credits), getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The UCApiError is not passed on; the listener only receives a null message.
        InitiateCheckoutListener context = (InitiateCheckoutListener) getContext();
        if (context != null) {
            context.onErrorInitiateCheckout(null);
        }
    }

    private JSONObject createBody(String amount, String currency, @NotNull String cardToken,
                                  String creditCount) {
        JSONObject body = new JSONObject();
        try {
            body.put("payment_gateway_id", gatewayId);
            body.put("currency", currency);
            // The converter is given 0.0 for the amount and 0 for the credit count as fallback
            // arguments.
            body.put("amount", ActivityUtils.DimensionConverter.toDouble(amount, 0.0));
            body.put("credits", ActivityUtils.DimensionConverter.toInt(creditCount, 0));
            body.put("cardToken", cardToken);
            body.put("transactionType", "recharge");

        } catch (Exception e) {
        }

        // If a put throws, the exception is swallowed and the body is returned with only the keys
        // added before it.
        return body;
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        InitiateCheckoutOperation.InitiateCheckoutListener context = (InitiateCheckoutOperation.InitiateCheckoutListener) getContext();
        try {
            // getString throws when transaction_id, amount or status is missing. The catch below
            // then logs it, no listener is called, and the method returns false. The optString
            // fields become "" when absent.
            String orderId = data.getString("transaction_id");
            String amount = data.getString("amount");
            String status = data.getString("status");
            String message = data.optString("message");
            String pgName = data.optString("pg_name");
            String redirectUrl = data.optString("payment_url");

            if (!TextUtils.isEmpty(status)) {
                // For the "checkout" gateway, only a status equal to "success", ignoring case,
                // counts as success.
                if (StringsKt.equals("checkout", pgName, true)) {
                    if (StringsKt.equals(status, "success", true)) {
                        if (context != null) {
                            context.onSuccessInitiateCheckout(orderId, amount, credits, pgName, redirectUrl);
                        }
                    } else {
                        if (context != null) {
                            context.onErrorInitiateCheckout(message);
                        }
                    }
                } else if (StringsKt.equals("checkout_apm", pgName, true)) {
                    // For "checkout_apm", any status other than "failed" counts as success. For
                    // example, "pending" reaches onSuccessInitiateCheckout together with the
                    // payment_url.
                    if (!StringsKt.equals("failed", status, true)) {
                            if (context != null) {
                                context.onSuccessInitiateCheckout(orderId, amount, credits, pgName, redirectUrl);
                            }
                    } else {
                        if (context != null) {
                            context.onErrorInitiateCheckout(message);
                        }
                    }
                } else {
                    // An unrecognised pg_name, including an empty one, is reported as an error
                    // with the server's message.
                    if (context != null) {
                        context.onErrorInitiateCheckout(message);
                    }
                }
                // true is returned for any non-empty status, even when the listener was given an
                // error above.
                return true;
            } else {
                if (context != null) {
                    context.onErrorInitiateCheckout(message);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        // Reached when status is empty or an exception was caught.
        return false;
    }

    public interface InitiateCheckoutListener extends ApiContext {
        void onSuccessInitiateCheckout(String id, String amount, String credits, String pgName, String paymentUrl) throws JSONException;

        void onErrorInitiateCheckout(String message);
    }

}
