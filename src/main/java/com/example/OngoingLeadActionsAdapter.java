package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.ArrayList;
import java.util.Calendar;

/** The ongoing lead's actions dialog list: one choosable row per action; picks and date taps go to the listener. */
public final class OngoingLeadActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IOngoingLeadActionsAdapter {
        void onActionSelected(BookingLeadAction action);

        /**
         * A date tap passes the date together with the action of that row.
         */
        void onSelectDate(Calendar dateTime, BookingLeadAction action);
    }

    private final IOngoingLeadActionsAdapter listener;
    /**
     * The list is kept as passed, not copied; changes to it show only after a notify call.
     */
    private final ArrayList<BookingLeadAction> actions;

    public OngoingLeadActionsAdapter(IOngoingLeadActionsAdapter listener, ArrayList<BookingLeadAction> actions) {
        this.listener = listener;
        this.actions = actions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every row is an ActionViewHolder, which the cast in
        // onBindViewHolder relies on.
        return ActionViewHolder.Companion.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ActionViewHolder) holder).bind(actions.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }
}
