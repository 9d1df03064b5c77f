/*
 * Shows one day's payment page. It fetches the receipt for the id in its arguments, then puts an
 * invoice fragment into a child container and, when the receipt lists jobs, a job history list as
 * well. A failed fetch puts an error view with retry in the invoice slot. Page views are logged
 * when the fragment becomes visible to the user rather than when it is created.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.dailypayment;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.CompleteReceiptView;
import com.example.ProviderPaymentsRequest;
import com.welbevia.provider.welbevia_android_provider.ErrorFragment;
import com.welbevia.provider.welbevia_android_provider.booking.jobhistory.InvoiceFragment;

import models.bookingpayments.CompleteReceipt;

public class DailyPaymentFragment extends UCFragment implements CompleteReceiptView {

    private View rootView;

    private CompleteReceipt receipt;

    private ProgressBar progressBar;

    private String historyId;


    private String source;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.LayoutIds.fragment_daily_payment, container, false);
        bindViews();
        readArguments();
        // Without an id no request is made, and the spinner stays up.
        if(!TextUtils.isEmpty(historyId)) {
            fetchReceipts();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView, so the arguments are read here too,
        // to have the id and source for the log.
        if (isVisibleToUser) {
            readArguments();
            trackPageView();
        }
    }

    private void bindViews() {
        progressBar = (ProgressBar) rootView.findViewById(AppResources.ViewIds.progress_bar);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            historyId = bundle.getString("id");
            source = bundle.getString("source");
        }
    }

    private void fetchReceipts() {
        ProviderPaymentsRequest paymentsRequest = new ProviderPaymentsRequest(historyId, "dailypayments", false);
        // The fragment is the receiver. onReceiptLoaded or onReceiptError handles the result.
        paymentsRequest.attachContext(this);
    }

    @Override
    public void onReceiptLoaded(CompleteReceipt receipt, String source) {
        // Skips all work once the fragment can no longer be used.
        if (ActivityUtils.isFragmentUnusable(this)) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // Kept so that showInvoice and showJobList can read it.
        this.receipt = receipt;
        if(receipt != null) {
            showInvoice();
            // The invoice is shown for any non-null receipt. The job list is shown only when
            // jobHistory has entries.
            if(receipt.jobHistory == null || receipt.jobHistory.size() == 0) {
                return;
            }
            showJobList();
        }
    }

    private void showJobList() {
        // Uses the child fragment manager, since these fragments live inside this fragment's own
        // layout.
        FragmentManager fragmentManager = getChildFragmentManager();
        DailyJobHistoryFragment jobHistoryFragment = new DailyJobHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", receipt.jobHistory);
        jobHistoryFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(AppResources.ViewIds.job_container, jobHistoryFragment).commitAllowingStateLoss();
    }

    private void showInvoice() {
        InvoiceFragment invoiceFragment = new InvoiceFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", receipt);
        invoiceFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(AppResources.ViewIds.invoice_container, invoiceFragment).commitAllowingStateLoss();
    }

    private void showError() {
        ErrorFragment fragment = new ErrorFragment();
        fragment.setRetryListener(new ErrorFragment.RetryListener() {
            @Override
            public void onRetry() {
                fetchReceipts();
            }
        });
        // Uses the invoice slot, so a successful retry's showInvoice replaces the error view.
        getChildFragmentManager().beginTransaction().replace(AppResources.ViewIds.invoice_container, fragment).commitAllowingStateLoss();
    }


    @Override
    public void onReceiptError() {
        if (ActivityUtils.isFragmentUnusable(this)) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // show error
        showError();
    }


    public void trackPageView() {
        // Sends the page id as the value, together with the source.
        AnalyticsEventLogger.logValueSource("payment_history_page_load_page_daily_loaded", historyId, source);
    }

}
