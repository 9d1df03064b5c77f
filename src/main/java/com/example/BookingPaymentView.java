/*
 * Declares a view contract that adds no members to ApiContext.
 */
package com.example;

public interface BookingPaymentView extends ApiContext {
}
