/*
 * Runs the wallet recharge screen. It turns the toolbar into an action bar with an up button and
 * the recharge title, and lets the hosted fragment change that title through onTitleChange. Tax
 * updates and tax confirmations that reach the activity are passed to whichever fragment sits in
 * the fragment container, and only if that fragment can handle them.
 */
package com.welbevia.provider.welbevia_android_provider.payment;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.AppResources;
import com.example.BaseActivity;
import com.example.DeepLinkRouter;
import com.example.PaymentStatusListener;

public class RechargeActivity extends BaseActivity implements
        PaymentStatusListener,
        TaxConfirmationDialog.ITaxConfirmationDialog,
        TaxFragment.ITaxFragment {

  /**
   * Null when no support action bar could be set, so every use checks it first.
   */
  ActionBar actionBar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Toolbar toolbar = findViewById(AppResources.ViewIds.toolbar);
    setSupportActionBar(toolbar);
    actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setHomeButtonEnabled(true);
      actionBar.setTitle(getResources().getString(AppResources.StringIds.recharge_wallet));
    }
  }

  @Override public void inflateUI() {
    setContentView(AppResources.LayoutIds.activity_recharge);
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // Clearing here means the screen shows no options menu items, even ones added earlier.
    menu.clear();
    return super.onPrepareOptionsMenu(menu);
  }

  @Override public void onPaymentDone() {
    DeepLinkRouter.openHowItWorks(RechargeActivity.this, "menu_page");
  }

  @Override public void onTitleChange(String title) {
    if (actionBar != null) {
      actionBar.setTitle(title);
    }
  }

  /**
   * Finds the fragment currently in the fragment container and hands it the totals.
   */
  @Override public void forwardTaxUpdate(double totalAmount, int credits, String promoCode) {
    final Fragment fragment =
        getSupportFragmentManager().findFragmentById(AppResources.ViewIds.fragment);
    // The call is dropped if the container is empty, holds a fragment of another type, or holds
    // one that is not resumed.
    if (fragment != null && fragment instanceof TaxFragment.ITaxFragment && fragment.isResumed()) {
      ((TaxFragment.ITaxFragment) fragment).forwardTaxUpdate(totalAmount, credits, promoCode);
    }
  }

  @Override public void onTaxConfirmed() {
    final Fragment fragment =
        getSupportFragmentManager().findFragmentById(AppResources.ViewIds.fragment);
    if (fragment != null
        && fragment instanceof TaxConfirmationDialog.ITaxConfirmationDialog
        && fragment.isResumed()) {
      ((TaxConfirmationDialog.ITaxConfirmationDialog) fragment).onTaxConfirmed();
    }
  }

  @Override
  public void onPaymentFailed(String errorMessage) {
  }
}
