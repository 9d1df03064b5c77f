/*
 * Callback contract for payment completion, failure with a message, and title changes.
 */
package com.example;

public interface PaymentStatusListener {
    void onPaymentDone();
    void onPaymentFailed(String errorMessage);
    void onTitleChange(String title);
}
