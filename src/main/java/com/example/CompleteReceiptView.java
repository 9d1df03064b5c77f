/*
 * A view contract that receives a loaded receipt with its language-change label, or an error.
 */
package com.example;

import models.bookingpayments.CompleteReceipt;

public interface CompleteReceiptView extends ApiContext {

    void onReceiptLoaded(CompleteReceipt newReceipt, String changeLanguageLabel);

    void onReceiptError();

}
