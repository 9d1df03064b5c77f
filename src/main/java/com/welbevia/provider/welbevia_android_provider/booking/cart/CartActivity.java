package com.welbevia.provider.welbevia_android_provider.booking.cart;

import android.os.Bundle;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

/** The cart of a booking ("request_id"): the cart list of the request. */
public class CartActivity extends FragmentWrapperActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Put on the intent before super.onCreate, so the fragment name is already there when the
        // wrapper's onCreate runs.
        getIntent().putExtra("fragment", CartListFragment.class.getCanonicalName());
        super.onCreate(savedInstanceState);
    }
}
