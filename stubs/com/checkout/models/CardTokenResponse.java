// Checkout.com stand-in (the Checkout.com card SDK is not served here): a card payment service that is
// not there. Every card token request fails, unless a test sets another answer.
package com.checkout.models;

public class CardTokenResponse {
    private final String cardToken;

    public CardTokenResponse(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getCardToken() {
        return cardToken;
    }
}
