package com.example;

import com.welbevia.provider.welbevia_android_provider.contracts.model.PaymentActionModel;

/** Where a payment stands, with the action its button offers. */
public final class PaymentState {
    private final PaymentActionModel paymentActionModel;

    /**
     * Kept as given, without checks. The button reads its action from it.
     */
    public PaymentState(PaymentActionModel paymentActionModel) {
        this.paymentActionModel = paymentActionModel;
    }

    public final PaymentActionModel getPaymentActionModel() {
        return paymentActionModel;
    }
}
