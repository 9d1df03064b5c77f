package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.BuyProductViewModel;
import com.example.FrameBinding;
import com.example.R;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel;

/**
 * The storefront: hosts the shopping cart (ShopifyCartFragment) in frame_layout, started with the
 * "source" it came from and, from a notification, the variant to scroll to. Its view model holds
 * what the storefront screens share (the cart page and the cart); proceeding opens the cart
 * summary over the cart.
 */
public class BuyProductActivity extends UCBindingActivity<FrameBinding, BuyProductViewModel> {

    private static final String CART_SUMMARY_FRAGMENT = "com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryFragment";

    @Override
    public int getLayout() {
        return R.layout.activity_buy_product;
    }

    @Override
    public BuyProductViewModel createViewModel() {
        return ViewModelHelper.getViewModel(this, BuyProductViewModel.class);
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

    /**
     * Opens the cart summary (made by name, with the argument CartSummaryFragment.getInstance
     * gives it) over the cart; back returns to the cart.
     */
    public final void loadCartSummaryFragment(CartSummaryModel cartSummaryModel) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), CART_SUMMARY_FRAGMENT);
        Bundle arguments = new Bundle();
        arguments.putParcelable("cart_summary_model", cartSummaryModel);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(CART_SUMMARY_FRAGMENT).commitAllowingStateLoss();
    }
}
