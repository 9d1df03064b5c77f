package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;

/**
 * The "summary" of a store order being paid for: its cart and order ids, whether cash on delivery
 * is shown, whether payment is blocked and whether a dialog (its title and message) is shown before paying.
 */
public final class PaymentSummary {
    @SerializedName("cart_id")
    private String cartId;
    @SerializedName("order_id")
    private String orderId;
    /**
     * Boxed, so a missing cod_visibility stays null. The boolean fields below read false when
     * absent.
     */
    @SerializedName("cod_visibility")
    private Boolean codVisibility;
    @SerializedName("is_payment_blocked")
    private boolean paymentBlocked;
    @SerializedName("show_dialog")
    private boolean showDialog;
    /**
     * Gson fills these fields by reflection. dialog_model is read whether or not show_dialog is
     * set.
     */
    @SerializedName("dialog_model")
    private DialogModel dialogModel;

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

    public final DialogModel getDialogModel() {
        return dialogModel;
    }
}
