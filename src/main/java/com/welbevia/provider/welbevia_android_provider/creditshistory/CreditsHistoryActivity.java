package com.welbevia.provider.welbevia_android_provider.creditshistory;

import android.extensions.UCPaginatedList;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.ObjectListProcessor;
import com.example.R;

import java.util.ArrayList;

/**
 * The provider's credit transactions, newest first, a page at a time. Opened after a successful
 * recharge ("payment" = "success") it first says how many credits were bought for what amount.
 */
public class CreditsHistoryActivity extends BaseActivity implements CreditsHistoryView, ObjectListProcessor {

    private Toolbar toolbar;
    private UCPaginatedList transactionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar and transactionList are assigned only in inflateUI, so it must have run by this
        // point.
        setupToolbar();
        setupList();
        // Comparing from the literal means a missing "payment" extra just skips the toast.
        if ("success".equals(getIntent().getStringExtra("payment"))) {
            Toast.makeText(this, getString(R.string.credits_purchase_success, getIntent().getStringExtra("credits"),
                    getIntent().getStringExtra("amount")), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_credits_history);
        toolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);
        transactionList = (UCPaginatedList) findViewById(R.id.credits_list);
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.credits_history));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupList() {
        transactionList.withAdapter(new CreditTransactionAdapter())
                .withProcessor(this)
                .withEmptyText(getString(R.string.no_credit_transactions))
                .withTextColor(ContextCompat.getColor(this, AppResources.ColorIds.black_75))
                .withLoadThreshold(3)
                .build();
        transactionList.load();
    }

    @Override
    public void onCreditsHistoryLoaded(ArrayList<CreditTransaction> transactions, int hasMore) {
        // The results come back after a network call, so a finished or destroyed screen leaves the
        // list alone.
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        transactionList.addItems(new ArrayList<Object>(transactions), hasMore, -1);
    }

    @Override
    public void onCreditsHistoryError() {
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        transactionList.showError();
    }

    @Override
    public void setSelectedIndex(int index) {
        // The list passes its index, and that index is sent as the page number unchanged.
        new CreditsHistoryRequest(index).attachContext(this);
    }

    @Override
    public ArrayList<Object> transform(ArrayList<Object> list) {
        // Pages are shown as they arrive, with no reordering or filtering.
        return list;
    }
}
