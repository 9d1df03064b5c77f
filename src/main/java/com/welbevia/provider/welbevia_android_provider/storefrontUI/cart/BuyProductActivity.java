package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.BaseActivity;
import com.example.R;

/**
 * The storefront: hosts the shopping cart (ShopifyCartFragment) in frame_layout, started with the
 * "source" it came from and, from a notification, the variant to scroll to.
 */
public class BuyProductActivity extends BaseActivity {

    private static final String CART_FRAGMENT = "com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.ShopifyCartFragment";

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_buy_product);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            loadCartFragment();
        }
    }

    private void loadCartFragment() {
        // The cart fragment is made by name, as FragmentWrapperActivity makes its fragments, with
        // the arguments ShopifyCartFragment.getInstance gives it.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), CART_FRAGMENT);
        Bundle arguments = new Bundle();
        arguments.putString("source", getIntent().getStringExtra("source"));
        arguments.putString("scroll_to_variant_id", getIntent().getStringExtra("scroll_to_variant_id"));
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
    }
}
