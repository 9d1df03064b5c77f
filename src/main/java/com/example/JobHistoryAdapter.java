package com.example;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import models.bookingpayments.JobHistory;

/**
 * Job history rows: an entry whose note is "date" is a date header, any other is a job, which
 * opens that job's payment details when tapped.
 */
public class JobHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_JOB = 0;
    private static final int VIEW_TYPE_DATE = 1;
    /**
     * The caller's list itself, not a copy: changing it needs a matching notify call, and taps
     * read from it too.
     */
    private final ArrayList<JobHistory> items;
    private final Context context;

    public JobHistoryAdapter(ArrayList<JobHistory> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Case is ignored; a null note is a job row, since equalsIgnoreCase(null) is false.
        return "date".equalsIgnoreCase(items.get(position).note) ? VIEW_TYPE_DATE : VIEW_TYPE_JOB;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_DATE) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new DateHeaderViewHolder(inflater.inflate(R.layout.item_date_header, parent, false));
        }
        return new JobViewHolder(inflater.inflate(R.layout.item_row_job, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobHistory job = items.get(position);
        // A header shows only the booking time text; the job fields are not bound.
        if (holder instanceof DateHeaderViewHolder) {
            ((DateHeaderViewHolder) holder).headingView.setText(job.getBookingTimeText());
            return;
        }
        JobViewHolder row = (JobViewHolder) holder;
        row.nameView.setText(job.customerName);
        row.locationView.setText(job.location);
        row.amountView.setText(job.totalAmount);
        row.statusView.setText(job.status);
        // Color is applied only when one is given. A string Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(job.getStatusColor())) {
            row.statusView.setTextColor(Color.parseColor(job.getStatusColor()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView headingView;

        DateHeaderViewHolder(View view) {
            super(view);
            headingView = (TextView) view.findViewById(R.id.heading);
        }
    }

    class JobViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView locationView;
        final TextView amountView;
        final TextView statusView;

        JobViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name);
            locationView = (TextView) view.findViewById(R.id.location);
            amountView = (TextView) view.findViewById(R.id.amount);
            statusView = (TextView) view.findViewById(R.id.status);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION while the row is being removed or not yet laid out; a tap then
                    // does nothing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Tags the opening with source "job_history_listing", as against "react" from
                    // the navigator handler.
                    PaymentNavigator.openJobPayment(context, items.get(position).requestId, "job_history_listing");
                }
            });
        }
    }
}
