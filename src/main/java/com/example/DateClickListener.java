/*
 * Keeps the values captured when a date row was bound and, on click, hands that calendar and
 * action to the listener's onSelectDate. A rebind installs a new instance rather than changing
 * this one.
 */
package com.example;

import android.view.View;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.Calendar;

final class DateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.listener.onSelectDate(this.calendar, this.action);
    }

    DateClickListener(Calendar calendar, ActionViewHolder viewHolder, BookingLeadAction action, OngoingLeadActionsAdapter.IOngoingLeadActionsAdapter listener) {
        this.calendar = calendar;
        this.viewHolder = viewHolder;
        this.action = action;
        this.listener = listener;
    }

    final Calendar calendar;
    final ActionViewHolder viewHolder;
    final BookingLeadAction action;
    final OngoingLeadActionsAdapter.IOngoingLeadActionsAdapter listener;
}
