/*
 * Callbacks a screen implements to switch to a payment-amount view with credits, payable amount
 * and tax, or to activated, partial or complete views.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel;

public interface InitialPackageListener {

    void loadPaymentAmountView(final int credits,
                               final String payableCreditAmount, CreditPurchaseViewModel.Tax tax);

    void loadActivatedView();

    void loadPartialView();

    void loadCompleteView();
}
