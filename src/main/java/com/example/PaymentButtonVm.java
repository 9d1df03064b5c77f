package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model of the payment button (layout_custom_button, PaymentButtonBinding): the payment's
 * state, whose action names the button, and what a tap does (retry the payment).
 */
public final class PaymentButtonVm {
    private final PaymentState paymentState;
    /**
     * Called on a tap to retry the payment. The view model only holds it; the caller decides what
     * a retry does.
     */
    private final Function0<Unit> onClickChipRetry;

    public PaymentButtonVm(PaymentState paymentState, Function0<Unit> onClickChipRetry) {
        this.paymentState = paymentState;
        this.onClickChipRetry = onClickChipRetry;
    }

    public final PaymentState getPaymentState() {
        return paymentState;
    }

    public final Function0<Unit> getOnClickChipRetry() {
        return onClickChipRetry;
    }
}
