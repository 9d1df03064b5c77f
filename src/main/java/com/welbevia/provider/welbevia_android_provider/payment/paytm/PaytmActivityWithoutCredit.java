package com.welbevia.provider.welbevia_android_provider.payment.paytm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.BaseActivity;

/**
 * Paytm payment of an inventory order: the same steps as PaytmActivity (balance, link, OTP, add
 * money), but the amount pays the order named by inventory_order_id instead of buying credits.
 */
public class PaytmActivityWithoutCredit extends BaseActivity implements IPaytmActivity {
    private double amount;
    private String inventoryOrderId;

    private Toolbar toolbar;
    private FrameLayout container;

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_paytm);
        toolbar = findViewById(AppResources.ViewIds.toolbar);
        container = findViewById(AppResources.ViewIds.container_fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing amount reads as -1. Together with a missing order id, it stops the flow below.
        amount = intent.getDoubleExtra("amount", -1);
        inventoryOrderId = intent.getStringExtra("inventory_order_id");
        // The balance step shows the Paytm logo with no title text. The later steps drop the logo
        // and set a title instead.
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // There is nothing to pay without both extras, so the screen closes before any fragment is
        // added.
        if (amount == -1 || inventoryOrderId == null) {
            ActivityUtils.showToast(this, getString(AppResources.StringIds.paytm_cannot_initiate));
            finish();
            return;
        }
        showBalanceFragment();
    }

    private void showBalanceFragment() {
        toolbar.setLogo(AppResources.DrawableIds.logo_paytm);
        replaceFragment(BalanceFragment.newInventoryInstance(this, amount, inventoryOrderId));
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }

    @Override
    public void onBalanceError() {
        toolbar.setLogo(AppResources.DrawableIds.logo_paytm);
        replaceFragment(MobileLinkFragment.newInstance(this));
    }

    @Override
    public void onPaymentFailed(String mobile, String state) {
        // A failed payment leads to OTP verification of the given mobile. The logo is cleared so
        // the title shows.
        toolbar.setLogo(null);
        toolbar.setTitle("Verify mobile");
        replaceFragment(VerifyOtpFragment.newInstance(this, mobile, state));
    }

    @Override
    public void onAddMoneyRequired(double amountToAdd) {
        toolbar.setLogo(null);
        toolbar.setTitle("Add Money to PayTm");
        // The full order amount is passed along with the shortfall to add. The order still pays
        // its whole amount.
        replaceFragment(AddMoneyFragment.newInventoryInstance(this, amount, inventoryOrderId, amountToAdd));
    }

    @Override
    public void onPaymentCancelled() {
        // Cancelling restarts at the balance step rather than closing the screen.
        showBalanceFragment();
    }

    @Override
    public void onPaymentSuccess() {
        // The caller learns of success only from RESULT_OK; the returned intent carries no extras.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
