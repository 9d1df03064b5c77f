package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The "summary" of a store order being paid for: its cart and order ids, whether cash on delivery
 * is shown, whether payment is blocked and whether a dialog is shown before paying.
 */
public final class PaymentSummary {
    @SerializedName("cart_id")
    private String cartId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("cod_visibility")
    private Boolean codVisibility;
    @SerializedName("is_payment_blocked")
    private boolean paymentBlocked;
    @SerializedName("show_dialog")
    private boolean showDialog;

    public final String getCartId() {
        return cartId;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final Boolean getCodVisibility() {
        return codVisibility;
    }

    public final boolean isPaymentBlocked() {
        return paymentBlocked;
    }

    public final boolean shouldShowDialog() {
        return showDialog;
    }
}
