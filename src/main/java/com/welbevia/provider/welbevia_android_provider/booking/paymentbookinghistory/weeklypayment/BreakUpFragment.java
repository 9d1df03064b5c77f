/*
 * Shows a list of weekly amounts passed in through the fragment arguments, one row per entry with
 * its date text on the left and its total amount on the right. onCreateView inflates the
 * header-list layout, binds its views, reads the "data" list and only then builds the adapter,
 * because setupList needs both the views and the list. When the fragment is attached, it asks its
 * host payment activity to scroll to the break-up section.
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
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.JobPaymentActivity;

import java.util.ArrayList;

import models.bookingpayments.WeeklyAmount;

public class BreakUpFragment extends UCFragment {

    /**
     * Null until readArguments finds a bundle. A null list leaves the list view without an adapter
     * and the heading unset.
     */
    private ArrayList<WeeklyAmount> amounts;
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
        // Arguments are read after the views are bound and before setupList, which checks this
        // list and writes into the bound heading and list view.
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
            // The "data" key must hold a parcelable list of WeeklyAmount. A missing key leaves
            // amounts null, and nothing is shown.
            amounts = bundle.getParcelableArrayList("data");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context is null, the cast yields null and the check below skips the scroll. Any
        // other context is treated as the payment activity.
        JobPaymentActivity jobPaymentActivity = (JobPaymentActivity) context;
        if (jobPaymentActivity != null) {
            jobPaymentActivity.scrollToBreakUp();
        }
    }

    private void setupList() {

        // The heading text is set only together with the adapter, so a screen with no data keeps
        // the layout's default heading.
        if (amounts != null) {
            heading.setText(getString(AppResources.StringIds.payment_break_up));
            BreakUpAdapter adapter = new BreakUpAdapter(getContext(), amounts);
            listView.setAdapter(adapter);
        }
    }

    public class BreakUpAdapter extends ArrayAdapter<WeeklyAmount> {

        public BreakUpAdapter(Context context, ArrayList<WeeklyAmount> users) {
            // Resource id 0 is passed because getView below inflates its own row layout, so
            // ArrayAdapter's default single-TextView binding is not used.
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WeeklyAmount weeklyAmount = getItem(position);
            // Rows are reused as the list scrolls, so a layout is inflated only when no recycled
            // view is offered. Both texts are overwritten on every bind, so no text from a
            // previous row remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                    .inflate(AppResources.LayoutIds.item_default_list, parent, false);
            }
            TextView left = (TextView) convertView.findViewById(AppResources.ViewIds.left_text);
            TextView right = (TextView) convertView.findViewById(AppResources.ViewIds.right_text);

            left.setText(weeklyAmount.getDateText());
            // The amount is shown exactly as stored on the model, with no formatting here.
            right.setText(weeklyAmount.totalAmount);
            return convertView;
        }
    }
}
