/*
 * Shows the welcome kit recovery summary: total and remaining amounts, a monthly recovery heading
 * and a list of monthly payments. onCreate sets up the action bar, shows the spinner with the data
 * area hidden, and then starts KitPaymentSummaryRequest, which answers through onWelcomeKitLoaded
 * or onWelcomeKitError. A loaded kit reveals the data area and fills its texts and list adapter;
 * an error only hides the spinner. Each row shows a payment's formatted time and its amount.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.welcomekit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.FragmentUtils;
import com.example.KitPaymentSummaryRequest;
import com.example.WelcomeKitView;

import java.util.ArrayList;

import models.bookingpayments.WelcomeKit;
import models.bookingpayments.WelcomeKitPayment;

public class WelcomeKitActivity extends BaseActivity implements WelcomeKitView {

    private Toolbar toolbar;

    private ListView amountList;
    private TextView headingView;

    private ProgressBar progressBar;
    /**
     * Hidden by showLoading and made visible again only by onWelcomeKitLoaded.
     */
    private LinearLayout dataContainer;

    private TextView totalAmountLabel, totalAmountValue, remainAmountLabel,
        remainAmountValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        // Loading is shown before the request starts, so the data area stays hidden until a result
        // arrives.
        showLoading();
        loadKit();
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_welcome_kit);
        toolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);

        totalAmountValue =
            (TextView) findViewById(AppResources.ViewIds.total_amount_value);
        totalAmountLabel =
            (TextView) findViewById(AppResources.ViewIds.total_amount_label);

        View header = findViewById(AppResources.ViewIds.header);
        amountList = (ListView) findViewById(AppResources.ViewIds.amount_detail);
        // heading is looked up inside the header view rather than the whole layout, so the id
        // resolves within that header.
        headingView = (TextView) header.findViewById(AppResources.ViewIds.heading);

        remainAmountLabel =
            (TextView) findViewById(AppResources.ViewIds.remain_amount_label);

        remainAmountValue =
            (TextView) findViewById(AppResources.ViewIds.remain_amount_value);

        progressBar = (ProgressBar) findViewById(AppResources.ViewIds.progress_bar);
        dataContainer = (LinearLayout) findViewById(AppResources.ViewIds.data_container);

    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        dataContainer.setVisibility(View.GONE);
    }

    private void loadKit() {
        KitPaymentSummaryRequest kitPaymentSummaryRequest = new KitPaymentSummaryRequest();
        // Only the request is built and attached here. The screen is filled later by the
        // callbacks.
        kitPaymentSummaryRequest.attachContext(this);
    }

    @Override
    public void sendAnalyticsOnCreate(String pageName) {
        AnalyticsEventLogger.logValue("kit_recovery_page_load_page_loaded", pageName);
    }

    @Override
    public void onWelcomeKitLoaded(WelcomeKit kit) {
        // A result arriving after the screen has closed is dropped, so no views of a finished
        // activity are touched.
        if (FragmentUtils.isFinishingOrDestroyed(this)) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // The data area is shown before the null check, so a null kit shows the container with its
        // layout's default texts and no list.
        dataContainer.setVisibility(View.VISIBLE);
        if (kit != null) {
            remainAmountValue.setText(kit.remainingAmount);
            remainAmountLabel.setText(getString(AppResources.StringIds.kit_amount_remain));

            totalAmountValue.setText(kit.totalAmount);
            totalAmountLabel.setText(getString(AppResources.StringIds.kit_total_amount));

            // Labels and the heading are set from string resources only once data has arrived,
            // together with the values.
            headingView.setText(getString(AppResources.StringIds.monthly_recovery));

            // A missing monthly history leaves the list without an adapter, while the totals still
            // show.
            if (kit.monthlyHistory != null) {
                WelcomeKitPaymentAdapter adapter =
                    new WelcomeKitPaymentAdapter(this, kit.monthlyHistory);
                amountList.setAdapter(adapter);
            }
        }
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(AppResources.StringIds.welcome_kit));
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onWelcomeKitError() {
        if (FragmentUtils.isFinishingOrDestroyed(this)) {
            return;
        }
        // The data area stays hidden from showLoading, so after an error neither the spinner nor
        // any data is visible.
        progressBar.setVisibility(View.GONE);
    }

    public class WelcomeKitPaymentAdapter extends ArrayAdapter<WelcomeKitPayment> {

        WelcomeKitPaymentAdapter(Context context, ArrayList<WelcomeKitPayment> users) {
            // Resource id 0 is passed because getView inflates item_welcome_kit itself rather than
            // relying on ArrayAdapter's default row.
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WelcomeKitPayment welcomeKitPayment = getItem(position);
            // A row layout is inflated only when no recycled view is offered. Otherwise the old
            // row is rebound.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                    .inflate(AppResources.LayoutIds.item_welcome_kit, parent, false);
            }
            TextView date = (TextView) convertView.findViewById(AppResources.ViewIds.date);
            TextView amount = (TextView) convertView.findViewById(AppResources.ViewIds.amount);

            // Date and amount are written only for non-null items. The date text comes from the
            // model's getFormattedPaymentTime, and the amount is shown as stored.
            if (welcomeKitPayment != null) {
                date.setText(welcomeKitPayment.getFormattedPaymentTime());
                amount.setText(welcomeKitPayment.amount);
            }
            return convertView;
        }
    }

}
