/*
 * A list delegate that shows WeekPayment items either as year headers or as week rows. An item
 * whose note equals "payment", ignoring case, becomes a week row with its time range and total
 * amount; any other item becomes a header showing its year. Each week-row holder keeps the items
 * list it was created with and, on tap, opens the weekly payment for that item's start and end
 * times.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import models.bookingpayments.WeekPayment;

/**
 * Adapter for week payment items
 */

public class WeekPaymentAdapter implements ListAdapterDelegate {

    /**
     * These view types serve as switch case labels, which works because final fields with constant
     * initializers are compile-time constants.
     */
    private final int viewTypePayment = 0;
    private final int viewTypeHeader = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case viewTypePayment:
                view = inflater.inflate(R.layout.item_weekly_amount_detail, parent, false);
                return new WeekDetailViewHolder(view, items, parent.getContext());
            case viewTypeHeader:
                view = inflater.inflate(R.layout.item_date_header, parent, false);
                return new DateHeaderViewHolder(view);
        }
        // Reached only for an unknown view type; getItemViewType here produces only 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ArrayList<Object> items) {
        // Every item, headers included, must be a WeekPayment, or the cast throws.
        WeekPayment weekPayment = (WeekPayment) items.get(position);
        switch (viewHolder.getItemViewType()) {
            case viewTypePayment:
                WeekDetailViewHolder payment = (WeekDetailViewHolder) viewHolder;
                payment.weekDetailView.setText(weekPayment.getTimeRange());
                payment.amountDetailView.setText(weekPayment.totalAmount);
                break;
            case viewTypeHeader:
                DateHeaderViewHolder header = (DateHeaderViewHolder) viewHolder;
                header.headingView.setText(weekPayment.getYear());
                break;
        }
    }

    @Override
    public int getItemViewType(ArrayList<Object> items, int position) {
        WeekPayment weekPayment = (WeekPayment) items.get(position);
        // note must be non-null. Example: "Payment" gives a week row, while "header" gives a date
        // header.
        if (weekPayment.note.equalsIgnoreCase("payment")) {
            return viewTypePayment;
        }
        return viewTypeHeader;
    }

    class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headingView;

        DateHeaderViewHolder(View view) {
            super(view);
            headingView = (TextView) view.findViewById(R.id.heading);
        }
    }

    class WeekDetailViewHolder extends RecyclerView.ViewHolder {
        TextView weekDetailView;
        TextView amountDetailView;
        TextView headingView;

        /**
         * The holder keeps the items list object passed at creation, so a click reads that list's
         * contents at click time.
         */
        WeekDetailViewHolder(final View view, final ArrayList<Object> items, final Context context) {
            super(view);
            weekDetailView = (TextView) view.findViewById(R.id.week_detail);
            amountDetailView = (TextView) view.findViewById(R.id.amount_detail);
            headingView = (TextView) view.findViewById(R.id.heading);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears while the item is being removed or a layout is pending.
                    // Returning avoids indexing with a stale position.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    WeekPayment weekPayment = (WeekPayment) items.get(position);
                    // Passes a fixed source tag together with the week's start and end time.
                    PaymentNavigator.openWeeklyPayment(context, weekPayment.startTime, weekPayment.endTime, "payment_history_listing");
                }
            });
        }

    }

}
