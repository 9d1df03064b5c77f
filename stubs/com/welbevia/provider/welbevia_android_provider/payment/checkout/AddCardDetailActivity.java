package com.welbevia.provider.welbevia_android_provider.payment.checkout;

import android.os.Bundle;

import com.example.BaseActivity;

/**
 * Card payment through the checkout gateway (payment methods "checkout" and "checkout_apm").
 * Stand-in: the checkout card SDK cannot be had here, so no card is charged and the caller gets
 * RESULT_CANCELED (unpaid) at once.
 */
public class AddCardDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
