// Razorpay checkout stand-in (a payment service): no payment page opens here. Every checkout it
// starts ends cancelled through the activity's PaymentResultListener, so nothing is ever paid.
package com.example;

import android.app.Activity;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

public final class RazorpayCheckout {

    private RazorpayCheckout() {
    }

    /** No payment page answers here: the payment is reported cancelled (unpaid). */
    public static void startCheckout(String orderId, String transactionId, double amount, Activity activity, String razorPayKey) {
        if (activity instanceof PaymentResultListener) {
            ((PaymentResultListener) activity).onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled");
        }
    }
}
