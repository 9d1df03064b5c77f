/*
 * Loads a provider's payment receipt for one week and shows it as an invoice, plus a day-by-day
 * job history when one is present. The week's start and end come from the launching intent as
 * longs, are joined into a "start/end" range and are sent with ProviderPaymentsRequest. The
 * request reports back through the CompleteReceiptView callbacks onReceiptLoaded or
 * onReceiptError. A loaded receipt puts an InvoiceFragment in the invoice container and a
 * DailyJobHistoryFragment in the week container; an error puts an ErrorFragment in the invoice
 * container, and its retry reloads. Both callbacks return early once the activity is finishing or
 * destroyed.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.weeklypayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.CompleteReceiptView;
import com.example.FragmentUtils;
import com.example.ProviderPaymentsRequest;
import com.welbevia.provider.welbevia_android_provider.ErrorFragment;
import com.welbevia.provider.welbevia_android_provider.booking.jobhistory.InvoiceFragment;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.dailypayment.DailyJobHistoryFragment;

import models.bookingpayments.CompleteReceipt;

public class WeeklyPaymentActivity extends BaseActivity implements CompleteReceiptView {

    /**
     * Only readIntentDates sets these, and it is called only from sendAnalyticsOnCreate. If that
     * has not run before loadReceipt, both stay 0 and the range sent is "0/0".
     */
    private long startDate, endDate;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private CompleteReceipt receipt;
    private TextView retryText;
    /**
     * Set true only by a tap on the retry text and reset in onReceiptLoaded. It is passed to the
     * request as its third argument, so the first load sends false.
     */
    private boolean loading;

    @Override
    public void sendAnalyticsOnCreate(String pageName) {
        readIntentDates();
        // The start date is logged as the event value. The dates read here are the ones
        // loadReceipt later sends.
        AnalyticsEventLogger.logValueLead("payment_history_page_load_page_weekly_loaded", String.valueOf(startDate), pageName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupRetry();
        loadReceipt();
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_weekly_payment);
        toolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);
        progressBar = (ProgressBar) findViewById(AppResources.ViewIds.progress_bar);
        retryText = (TextView) findViewById(AppResources.ViewIds.button_change_language);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Weekly Payments");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void readIntentDates() {
        startDate = getIntent().getLongExtra("start_date", 0);
        endDate = getIntent().getLongExtra("end_date", 0);
    }

    private void setupRetry() {
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is raised before reloading, so this retry's request is built with true.
                loading = true;
                loadReceipt();
            }
        });
    }

    private void loadReceipt() {
        progressBar.setVisibility(View.VISIBLE);
        // For example, a start of 1000 and an end of 2000 give "1000/2000". The two values are
        // joined as given, with no check that start precedes end.
        String date_range = String.valueOf(startDate) + "/" + String.valueOf(endDate);
        ProviderPaymentsRequest request = new ProviderPaymentsRequest(date_range, "weeklypayments", loading);
        // loadReceipt only shows the spinner and hands the range to the request. All screen
        // changes for the result happen in the callbacks below.
        request.attachContext(this);
    }

    @Override
    public void onReceiptLoaded(CompleteReceipt receipt, String error) {
        if (FragmentUtils.isFinishingOrDestroyed(this)) {
            return;
        }
        loading = false;
        progressBar.setVisibility(View.GONE);
        // The error text and the receipt are handled independently. The message shows whenever
        // error is non-empty, and a non-null receipt is still rendered alongside it.
        if (!TextUtils.isEmpty(error)) {
            retryText.setVisibility(View.VISIBLE);
            retryText.setText(error);
        } else {
            retryText.setVisibility(View.GONE);
        }
        this.receipt = receipt;
        if (receipt != null) {
            showInvoice();
            // A null or empty job history leaves the week container as it was, so only the invoice
            // is replaced.
            if (receipt.jobHistory != null && receipt.jobHistory.size() != 0) {
                showDailyHistory();
            }
        }

    }

    private void showInvoice() {
        InvoiceFragment invoiceFragment = new InvoiceFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", receipt);
        invoiceFragment.setArguments(bundle);
        // replace drops whatever is already in the container, such as an earlier ErrorFragment.
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, accepting that it may be lost on restore.
        fragmentManager.beginTransaction()
            .replace(AppResources.ViewIds.invoice_container, invoiceFragment)
            .commitAllowingStateLoss();
    }

    private void showDailyHistory() {
        DailyJobHistoryFragment dailyJobHistoryFragment = new DailyJobHistoryFragment();
        Bundle bundle = new Bundle();
        // The daily fragment reads its list under the "data" key, the same key the invoice bundle
        // uses for the whole receipt.
        bundle.putParcelableArrayList("data", receipt.jobHistory);
        dailyJobHistoryFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
            .replace(AppResources.ViewIds.week_container, dailyJobHistoryFragment)
            .commitAllowingStateLoss();
    }

    private void showError() {
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.setRetryListener(new ErrorFragment.RetryListener() {
            @Override
            public void onRetry() {
                // This retry calls loadReceipt without setting loading, unlike the retry text, so
                // the flag is sent with whatever value it currently holds.
                loadReceipt();
            }
        });
        getSupportFragmentManager().beginTransaction()
            .replace(AppResources.ViewIds.invoice_container, errorFragment)
            .commitAllowingStateLoss();
    }

    @Override
    public void onReceiptError() {
        if (FragmentUtils.isFinishingOrDestroyed(this)) {
            return;
        }
        // Only the spinner is hidden. The retry text keeps whatever visibility the last loaded
        // result gave it.
        progressBar.setVisibility(View.GONE);
        showError();
    }
}
