/*
 * Shows a paginated list of weekly payments, grouped under one header row per year. The paginated
 * list asks for pages through setSelectedIndex, which sends a WeeklyPaymentHistoryRequest. Results
 * come back to onPaymentHistoryLoaded or onPaymentHistoryError and are handed to the list.
 * transform rebuilds each incoming batch and inserts the headers. lastHeaderDate carries the last
 * year seen across batches, so a page that continues the same year adds no second header.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.completepaymenthistory;

import analytics.baseClasses.UCFragment;

import android.extensions.UCPaginatedList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.ObjectListProcessor;
import com.example.ListAdapterDelegate;
import com.example.PaymentHistoryView;
import com.example.WeekPaymentAdapter;
import com.example.WeeklyPaymentHistoryRequest;

import java.util.ArrayList;

import models.bookingpayments.WeekPayment;

public class CompletePaymentHistoryFragment extends UCFragment implements PaymentHistoryView, ObjectListProcessor {


    private UCPaginatedList paginatedList;
    private ListAdapterDelegate paginationHelper;
    private View rootView;
    /**
     * Year of the most recent header emitted. An empty string forces a header before the next
     * payment.
     */
    private String lastHeaderDate;

    private String source;


    public static UCFragment newInstance(String source) {
        UCFragment fragment = new CompletePaymentHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.LayoutIds.fragment_payment_history, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before setupList uses them, and arguments are read before the page-load
        // event logs the source.
        bindViews();
        readArguments();
        trackPageLoad();
        setupList();
    }

    private void bindViews() {
        paginatedList = (UCPaginatedList) rootView.findViewById(AppResources.ViewIds.job_list);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            source = bundle.getString("source");
        }
    }

    private void trackPageLoad() {
        AnalyticsEventLogger.logSource("payment_history_listing_load_page_loaded", source);
    }

    private void setupList() {
        if(paginationHelper == null) {
            paginationHelper = new WeekPaymentAdapter();
        }
        paginatedList.withAdapter(paginationHelper)
                .withProcessor(this)
                .withEmptyText(getResources().getString(AppResources.StringIds.no_payment_history))
                .withTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.black_75))
                .withLoadThreshold(3)
                .build();
        paginatedList.load();
        lastHeaderDate = "";
    }


    @Override
    public void onPaymentHistoryLoaded(ArrayList<WeekPayment> result, int hasMore) {
        if (ActivityUtils.isFragmentUnusable(this)) {
            return;
        }
        // Copied into an Object list because an ArrayList of WeekPayment is not an ArrayList of
        // Object.
        ArrayList<Object> objects = new ArrayList<>(result);
        paginatedList.addItems(objects, hasMore, -1);
    }

    @Override
    public void onPaymentHistoryError() {
        if (ActivityUtils.isFragmentUnusable(this)) {
            return;
        }
        paginatedList.showError();
    }

    @Override
    public void setSelectedIndex(int index) {
        // Index 0 means the list starts over, so the header tracking is reset and the first
        // payment gets a header again.
        if(index == 0) {
            lastHeaderDate = "";
        }
        WeeklyPaymentHistoryRequest request = new WeeklyPaymentHistoryRequest(index);
        request.attachContext(this);
    }

    @Override
    public ArrayList<Object> transform(ArrayList<Object> orders) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            Object paidJob = orders.get(i);
            if (paidJob instanceof WeekPayment) {
                WeekPayment job = (WeekPayment) paidJob;
                // a header row goes before each new year
                if (!job.getYear().equalsIgnoreCase(lastHeaderDate)) {
                    WeekPayment dateRow = new WeekPayment();
                    // The header copies startTime so it can show the same year as the payment it
                    // precedes.
                    dateRow.startTime = job.startTime;
                    // note marks the row kind, header or payment. Each payment is retagged below.
                    dateRow.note = "header";
                    items.add(dateRow);
                    lastHeaderDate = job.getYear();
                }
                job.note = "payment";
                items.add(job);
            }
        }
        return items;
    }

}
