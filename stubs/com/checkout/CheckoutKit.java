// Checkout.com stand-in (the Checkout.com card SDK is not served here): a card payment service that is
// not there. Every card token request fails, unless a test sets another answer.
package com.checkout;

import com.checkout.httpconnector.Response;
import com.checkout.models.Card;
import com.checkout.models.CardTokenResponse;

public class CheckoutKit {
    public enum Environment {
        LIVE
    }

    private static Response<CardTokenResponse> answer;

    private CheckoutKit() {
    }

    public static CheckoutKit getInstance(String publicKey, Environment environment) {
        return new CheckoutKit();
    }

    public Response<CardTokenResponse> createCardToken(Card card) {
        Response<CardTokenResponse> set = answer;
        return set != null ? set : new Response<CardTokenResponse>(true, null);
    }

    /** For tests only: the answer every later token request gets; null restores the failure. */
    public static void setCardTokenAnswer(Response<CardTokenResponse> response) {
        answer = response;
    }
}
