// Checkout.com stand-in (the Checkout.com card SDK is not served here): a card payment service that is
// not there. Every card token request fails, unless a test sets another answer.
package com.checkout.models;

public class Card {
    private final String number;
    private final String name;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvv;

    public Card(String number, String name, String expiryMonth, String expiryYear, String cvv) {
        this.number = number;
        this.name = name;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }
}
