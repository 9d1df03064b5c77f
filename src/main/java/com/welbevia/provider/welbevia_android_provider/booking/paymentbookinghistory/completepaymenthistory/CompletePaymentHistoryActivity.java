/*
 * Hosts the full payment history list under a titled toolbar with an up button. It passes the page
 * source captured in sendAnalyticsOnCreate to the list fragment.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.completepaymenthistory;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.AppResources;
import com.example.BaseActivity;

public class CompletePaymentHistoryActivity extends BaseActivity {

    private Toolbar toolbar;
    private String sourceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // The fragment is created with sourceId, so sendAnalyticsOnCreate must already have stored
        // it. Toolbar setup likewise relies on inflateUI having bound the toolbar.
        showPaymentList();
    }

    private void showPaymentList() {
        getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.payment_list, CompletePaymentHistoryFragment.newInstance(sourceId)).commitAllowingStateLoss();
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_complete_payment_history);
        toolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);
    }

    private void setupToolbar() {
        // The title is put on the toolbar before it becomes the support action bar.
        toolbar.setTitle(getString(AppResources.StringIds.payment_history));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String currentSource) {
        sourceId = currentSource;
    }
}
