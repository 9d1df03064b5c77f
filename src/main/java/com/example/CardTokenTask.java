/*
 * Fetches a card token from CheckoutKit's live environment off the main thread and reports the
 * outcome to a listener. onPreExecute announces the start. doInBackground returns the token, or an
 * empty string on an error response or any exception. onPostExecute then turns an empty result
 * into onTokenFailed and any other result into onTokenReceived. The listener is held weakly, so if
 * it has been collected the callbacks are simply skipped.
 */
package com.example;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.checkout.CheckoutKit;
import com.checkout.httpconnector.Response;
import com.checkout.models.Card;
import com.checkout.models.CardTokenResponse;

import java.lang.ref.WeakReference;

/**
 * Task to generate token for a given {@link Card}
 */
public final class CardTokenTask extends AsyncTask<String, Void, String> {

    /**
     * The listener gets onTokenStarted before the request, then one of onTokenReceived or
     * onTokenFailed once the task finishes. These calls come from AsyncTask's main-thread hooks.
     */
    public interface TokenGenerationListener {
        void onTokenReceived(String cardToken);
        void onTokenFailed();
        void onTokenStarted();
    }

    private final Card card;
    private final String gatewayKey;
    /**
     * A weak reference lets a discarded listener, such as a closed screen, be garbage-collected
     * while the network call is still running.
     */
    private final WeakReference<TokenGenerationListener> listener;

    /**
     * The gateway string is the key passed to CheckoutKit.getInstance when the token is requested.
     */
    public CardTokenTask(Card card, TokenGenerationListener listener, String gateway) {
        super();
        this.gatewayKey = gateway;
        this.card = card;
        this.listener = new WeakReference<>(listener);
    }

    @Override
    protected String doInBackground(String... productKeys) {
        try {
            Response response = CheckoutKit.getInstance(gatewayKey, CheckoutKit.Environment.LIVE).createCardToken(card);

            if(!response.hasError) {
                // The cast assumes a successful response carries a CardTokenResponse. A
                // ClassCastException would be caught below and produce the empty failure result.
                CardTokenResponse cardTokenResponse = (CardTokenResponse) response.model;
                return cardTokenResponse.getCardToken();
            }
            // A failed response falls through to the empty return below, which onPostExecute
            // reports as a failure on the main thread.
        } catch (Exception e) {
        }

        return "";
    }

    @Override
    protected void onPostExecute(String token) {
        super.onPostExecute(token);
        // TextUtils.isEmpty treats null as empty, so a null token from getCardToken is also
        // reported as a failure.
        if (TextUtils.isEmpty(token)) {
            if(listener != null){
                final TokenGenerationListener tokenGenerationListener = listener.get();
                if(tokenGenerationListener != null) {
                    tokenGenerationListener.onTokenFailed();
                }
            }
        } else {
            if(listener != null){
                final TokenGenerationListener tokenGenerationListener = listener.get();
                if(tokenGenerationListener != null) {
                    tokenGenerationListener.onTokenReceived(token);
                }
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(listener != null){
            final TokenGenerationListener tokenGenerationListener = listener.get();
            if(tokenGenerationListener != null) {
                tokenGenerationListener.onTokenStarted();
            }
        }
    }

}
