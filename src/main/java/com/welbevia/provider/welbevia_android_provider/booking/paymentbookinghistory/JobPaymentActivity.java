/*
 * Shows one job's payment receipt. It requests the receipt for the request id taken from the
 * launching intent. Once the receipt arrives, it fills up to three containers with fragments:
 * invoice, job details and payment break-up. The request id and page source are captured in
 * sendAnalyticsOnCreate and must be set before loadReceipt runs, since the request is built from
 * them. Views are bound in inflateUI and used by setupToolbar and the receipt callbacks. On
 * failure, an error fragment with retry takes the invoice slot, and a retry repeats the whole
 * load.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.BookingPaymentView;
import com.example.CompleteReceiptView;
import com.example.ProviderPaymentsRequest;
import com.welbevia.provider.welbevia_android_provider.ErrorFragment;
import com.welbevia.provider.welbevia_android_provider.booking.jobhistory.InvoiceFragment;
import com.welbevia.provider.welbevia_android_provider.booking.jobhistory.JobDetailsFragment;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.weeklypayment.BreakUpFragment;

import models.bookingpayments.CompleteReceipt;

import widget.UCButton;

public class JobPaymentActivity extends BaseActivity implements CompleteReceiptView, BookingPaymentView {

    private String requestId;

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private ScrollView scrollContainer;

    private UCButton actionButton;

    private CompleteReceipt receipt;
    /**
     * Set only by showBreakUp. scrollToBreakUp scrolls only when it is true.
     */
    private boolean breakUpShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the toolbar field, so it depends on inflateUI having bound the views. loadReceipt
        // likewise needs the requestId that sendAnalyticsOnCreate reads.
        setupToolbar();
        loadReceipt();
    }

    @Override
    public void inflateUI() {
        setContentView(AppResources.LayoutIds.activity_job_payment);
        progressBar = (ProgressBar) findViewById(AppResources.ViewIds.progress_bar);
        toolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);
        scrollContainer = (ScrollView) findViewById(AppResources.ViewIds.scroll_container);
        // The spinner starts visible, and each receipt callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        actionButton = (UCButton) findViewById(AppResources.ViewIds.button);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu on every prepare leaves this screen with no options items.
        menu.clear();
        return super.onPrepareOptionsMenu(menu);
    }

    public void scrollToBreakUp() {
        // Skipped when no break-up is shown or when the screen was opened from the job history
        // listing. post defers the scroll until queued layout work has run, so the bottom includes
        // the new content.
        if(breakUpShown && !"job_history_listing".equalsIgnoreCase(pageSource)) {
            scrollContainer.post(new Runnable() {
                public void run() {
                    scrollContainer.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String currentSource) {
        requestId = getIntent().getStringExtra("request_id");
        pageSource = currentSource;
        AnalyticsEventLogger.logSourceLead("jobdetail_page_load_page_loaded", pageSource, requestId);
    }

    private void loadReceipt() {
        ProviderPaymentsRequest request = new ProviderPaymentsRequest(requestId, "jobdetails", false);
        // The activity is attached as the receiver. The outcome comes back through onReceiptLoaded
        // or onReceiptError.
        request.attachContext(this);
    }

    private String pageSource;


    @Override
    public void onReceiptLoaded(CompleteReceipt receipt, String source) {
        // Callbacks can arrive after the activity is gone, so nothing is touched then.
        if(ActivityUtils.isActivityUnusable(this)) {
            return;
        }
        progressBar.setVisibility(View.GONE);

        this.receipt = receipt;
        // A null receipt leaves only the hidden spinner. Otherwise the invoice always shows, job
        // details show only when there are request details, and the break-up shows only when the
        // payment history has at least one entry.
        if(receipt != null) {
            showInvoice();
            if(receipt.requestDetails != null) {
                showJobDetails();
            }
            if(receipt.paymentHistory != null && receipt.paymentHistory.size() > 0) {
                showBreakUp();
            }

        }
    }

    @Override
    public void onReceiptError() {
        if(ActivityUtils.isActivityUnusable(this)) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // show error
        showError();
    }


    private void showInvoice() {
        InvoiceFragment invoiceFragment = new InvoiceFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", receipt);
        invoiceFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even if the callback lands after
        // the activity's state was saved.
        fragmentManager.beginTransaction().replace(AppResources.ViewIds.invoice_container, invoiceFragment).commitAllowingStateLoss();
    }

    private void showBreakUp() {
        breakUpShown = true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        BreakUpFragment fragment = new BreakUpFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", receipt.paymentHistory);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(AppResources.ViewIds.payment_break_up, fragment).commitAllowingStateLoss();
        scrollContainer.pageScroll(View.FOCUS_DOWN);
    }

    private void showJobDetails() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        JobDetailsFragment jobDetailsFragment = new JobDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", receipt.requestDetails);
        jobDetailsFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(AppResources.ViewIds.job_detail_container, jobDetailsFragment).commitAllowingStateLoss();
    }

    private void showError() {
        ErrorFragment fragment = new ErrorFragment();
        fragment.setRetryListener(new ErrorFragment.RetryListener() {
            @Override
            public void onRetry() {
                loadReceipt();
            }
        });
        // The error takes the invoice slot, so a successful retry's showInvoice replaces it there.
        getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.invoice_container, fragment).commitAllowingStateLoss();
    }


    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(AppResources.StringIds.job_details));
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

}
