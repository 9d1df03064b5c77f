/*
 * A view contract that receives a week payment list with its requested history id, or an error.
 */
package com.example;

import java.util.ArrayList;

import models.bookingpayments.WeekPayment;

public interface PaymentHistoryView extends ApiContext {

    void onPaymentHistoryLoaded(ArrayList<WeekPayment> paymentDetails, int paymentHistoryId);

    void onPaymentHistoryError();

}
