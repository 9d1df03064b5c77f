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
        Fragment fragment = ShopifyCartFragment.Companion.getInstance(getIntent().getStringExtra("source"), getIntent().getStringExtra("scroll_to_variant_id"));
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
    }
}
