/*
 * Callbacks through which the Paytm balance and add-money fragments report outcomes to their host.
 */
package com.welbevia.provider.welbevia_android_provider.payment.paytm;

interface IPaytmActivity {
    void onPaymentSuccess();

    void onPaymentFailed(String failureMessage, String failureType);

    void onPaymentCancelled();

    void onAddMoneyRequired(double requiredAmount);

    void onBalanceError();
}
