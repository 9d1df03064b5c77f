/*
 * Hosts the PayTM payment steps in one fragment container and switches screens when its fragments
 * call the IPaytmActivity callbacks. onCreate reads amount, credits and coupon from the launching
 * intent and sets up the toolbar. If amount or credits is missing, it shows a toast and finishes;
 * otherwise it shows BalanceFragment. After that, a balance error opens MobileLinkFragment, a
 * failed payment opens VerifyOtpFragment and a shortfall opens AddMoneyFragment. A cancel returns
 * to BalanceFragment, and success sets RESULT_OK and finishes.
 */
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

public class PaytmActivity extends BaseActivity implements IPaytmActivity {
    /**
     * A value of -1 in amount or credits marks a missing intent extra, as checked in
     * validateAndStart.
     */
    private double amount;
    private int credits;
    private String coupon;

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

        readIntent();
        setupToolbar();
        validateAndStart();
    }

    private void readIntent() {
        Intent intent = getIntent();
        // With a null intent the fields keep their defaults of 0.0 and 0, which differ from -1, so
        // validateAndStart lets them through.
        if (intent != null) {
            amount = intent.getDoubleExtra("amount", -1);
            credits = intent.getIntExtra("credits", -1);
            coupon = intent.getStringExtra("coupon");
        }
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void validateAndStart() {
        // For example, an intent with amount 499.0 but no credits extra gives credits -1, so the
        // toast shows and the activity finishes. The return stops showBalanceFragment from running
        // on a finishing activity.
        if (amount == -1 || credits == -1) {
            ActivityUtils.showToast(this, getString(AppResources.StringIds.paytm_cannot_initiate));
            finish();
            return;
        }

        showBalanceFragment();
    }

    private void showBalanceFragment() {
        toolbar.setLogo(AppResources.DrawableIds.logo_paytm);
        replaceFragment(BalanceFragment.newCreditsInstance(this, amount, credits, coupon));
    }

    private void showMobileLinkFragment() {
        toolbar.setLogo(AppResources.DrawableIds.logo_paytm);
        replaceFragment(MobileLinkFragment.newInstance(this));
    }

    private void showVerifyOtpFragment(String mobile, String state) {
        toolbar.setLogo(null);
        toolbar.setTitle("Verify mobile");
        replaceFragment(VerifyOtpFragment.newInstance(this, mobile, state));
    }

    private void showAddMoneyFragment(double amountToAdd) {
        toolbar.setLogo(null);
        toolbar.setTitle("Add Money to PayTm");
        // AddMoneyFragment gets both the original amount and the shortfall passed to
        // onAddMoneyRequired, along with credits and coupon.
        replaceFragment(AddMoneyFragment.newCreditsInstance(this, amount, credits, coupon, amountToAdd));
    }

    private void replaceFragment(Fragment fragment) {
        // This needs container from inflateUI. The transaction is not added to the back stack, so
        // each screen replaces the last one outright.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }

    public void onPhoneNumberReceived(String phoneNo) {

    }

    @Override
    public void onBalanceError() {
        showMobileLinkFragment();
    }

    @Override
    public void onPaymentFailed(String mobile, String state) {
        showVerifyOtpFragment(mobile, state);
    }

    @Override
    public void onAddMoneyRequired(double amount) {
        showAddMoneyFragment(amount);
    }

    @Override
    public void onPaymentCancelled() {
        showBalanceFragment();
    }

    @Override
    public void onPaymentSuccess() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
