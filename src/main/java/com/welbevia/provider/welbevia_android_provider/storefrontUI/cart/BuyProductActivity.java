package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.AnalyticsEventLogger;
import com.example.ButtonDataModel;
import com.example.ButtonGroupDataModel;
import com.example.BuyProductViewModel;
import com.example.CartSummaryItem;
import com.example.FooterSubtitle;
import com.example.LokiFooterDataModel;
import com.example.FrameBinding;
import com.example.R;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.address.AddressActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryFragment;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The storefront: hosts the shopping cart (ShopifyCartFragment) in frame_layout, started with the
 * "source" it came from and, from a notification, the variant to scroll to. Its view model holds
 * what the storefront screens share (the cart page and the cart); proceeding opens the cart
 * summary over the cart.
 */
public class BuyProductActivity extends UCBindingActivity<FrameBinding, BuyProductViewModel> {

    /**
     * The back stack entry is named after the summary fragment's class.
     */
    private static final String CART_SUMMARY_FRAGMENT = "com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryFragment";
    /** The address flow of a storefront order. */
    private static final String STOREFRONT_FLOW = "storefront";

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
        // Only on a first start. After recreation the fragment manager restores the shown fragment
        // itself, and replacing here would drop it for a fresh cart.
        if (savedInstanceState == null) {
            loadCartFragment();
        }
    }

    private void loadCartFragment() {
        // Either extra may be absent and is then passed on as null.
        Fragment fragment = ShopifyCartFragment.Companion.getInstance(getIntent().getStringExtra("source"), getIntent().getStringExtra("scroll_to_variant_id"));
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
    }

    /** Opens the cart summary over the cart; back returns to the cart. */
    public final void loadCartSummaryFragment(CartSummaryModel cartSummaryModel) {
        Fragment fragment = CartSummaryFragment.Companion.getInstance(cartSummaryModel);
        // Added to the back stack so back pops the summary and shows the cart again.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(CART_SUMMARY_FRAGMENT).commitAllowingStateLoss();
    }

    /**
     * The cart summary's pay footer: the amount to pay, and a pay button that takes the chosen lines
     * and their total on to the shipping address step (which goes on to the payment summary).
     */
    public final void setFooter(List<CartSummaryItem> cartItems, double totalAmount) {
        LokiFooter footer = findViewById(R.id.cart_summary_footer);
        if (footer == null) {
            return;
        }
        // The list is copied so later changes to the caller's list don't change what pay sends on;
        // the items themselves are shared.
        final ArrayList<CartSummaryItem> cart = new ArrayList<>(cartItems);
        // The address step gets the plain double as text, e.g. 1250.5 becomes "1250.5", while the
        // subtitle formats the amount with rs_symbol.
        final String total = String.valueOf(totalAmount);
        ButtonDataModel payButton = new ButtonDataModel(getString(R.string.pay), ButtonColor.INTERACTION, null, null, payload -> {
            AnalyticsEventLogger.logEvent("cart_summary_page_pay_clicked");
            AddressActivity.launcher.openAddressActivity(this, STOREFRONT_FLOW, "cart_summary", cart, total, null);
            // The button callback is a Kotlin function, so it has to return Unit.
            return Unit.INSTANCE;
        });
        footer.setDataModel(new LokiFooterDataModel(new FooterSubtitle(String.format(getString(R.string.rs_symbol), totalAmount), null, null, null, null, null, null),
                new ButtonGroupDataModel(payButton, null, null, null)));
    }
}
