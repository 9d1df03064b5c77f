/*
 * Lists weekly earnings from the "data" argument under a daily-earning heading and lets the user
 * open the daily payments for any week. onCreateView binds the views, reads the arguments and then
 * fills the list, in that order because setupList needs both the views and the list. Tapping a row
 * passes the whole list, the tapped position and a page tag to PaymentNavigator.openDailyPayments.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.weeklypayment;

import analytics.baseClasses.UCFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.AppResources;
import com.example.PaymentNavigator;

import java.util.ArrayList;

import models.bookingpayments.WeeklyAmount;

public class WeeklyJobHistoryFragment extends UCFragment {

    /**
     * Stays null when there are no arguments or no "data" key. In that case setupList sets no
     * heading and no adapter.
     */
    private ArrayList<WeeklyAmount> amounts;
    private String source;
    private View rootView;
    private ListView listView;
    private LinearLayout header;
    private TextView heading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(AppResources.LayoutIds.fragment_header_list, container,
            false);
        bindViews();
        readArguments();
        setupList();
        return rootView;
    }

    private void bindViews() {
        listView = (ListView) rootView.findViewById(AppResources.ViewIds.list_view);
        header = (LinearLayout) rootView.findViewById(AppResources.ViewIds.header);
        heading = (TextView) rootView.findViewById(AppResources.ViewIds.heading);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one the caller used to store the parcelable list of
            // WeeklyAmount.
            amounts = bundle.getParcelableArrayList("data");
            source = bundle.getString("source");
        }
    }

    private void setupList() {
        if (amounts != null) {
            heading.setText(getString(AppResources.StringIds.daily_earning));
            WeeklyJobHistoryAdapter adapter = new WeeklyJobHistoryAdapter(getContext(), amounts);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Inner (non-static) class, so its click listener can read the fragment's amounts field
     * directly rather than only the adapter's own copy of the items.
     */
    class WeeklyJobHistoryAdapter extends ArrayAdapter<WeeklyAmount> {

        WeeklyJobHistoryAdapter(Context context, ArrayList<WeeklyAmount> users) {
            // Resource id 0 works here only because getView always inflates
            // item_weekly_amount_detail itself.
            super(context, 0, users);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Only a missing convertView is inflated. Recycled rows are rebound by the code below.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                    .inflate(AppResources.LayoutIds.item_weekly_amount_detail, parent, false);
            }
            TextView weekDetail =
                convertView.findViewById(AppResources.ViewIds.week_detail);
            TextView amountDetail =
                convertView.findViewById(AppResources.ViewIds.amount_detail);
            WeeklyAmount weeklyAmount = getItem(position);
            // Text and the click listener are set only for a non-null item.
            if (weeklyAmount != null) {
                weekDetail.setText(weeklyAmount.getDateText());
                amountDetail.setText(weeklyAmount.totalAmount);
                // The listener is set on each bind because a recycled row would otherwise keep the
                // listener of the week it showed before. Position is final so the anonymous class
                // can capture it.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The full list travels with the index. For example, tapping the third row
                        // passes position 2 together with every week, not just that row's entry.
                        PaymentNavigator.openDailyPayments(getContext(), amounts, "payment_history_page", position);
                    }
                });
            }
            return convertView;
        }
    }
}
