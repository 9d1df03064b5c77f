/*
 * Lists the jobs of one day's receipt, passed in the "data" argument, in time order with a date
 * row before each run of jobs that share a date text. setupList sorts the list, tags each job,
 * builds a new list with the date rows inserted and hands it to the nested adapter. The adapter
 * picks a layout from each item's note and opens the job payment screen when a job row is tapped.
 * Nested scrolling is off so the list scrolls with its parent.
 */
package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.dailypayment;

import analytics.baseClasses.UCFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.PaymentNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import models.bookingpayments.JobHistory;

public class DailyJobHistoryFragment extends UCFragment {

    private View rootView;

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    private LinearLayout headerLayout;
    private TextView headingView;

    private ArrayList<JobHistory> jobs;

    /**
     * Date text of the last date row added. A date row is inserted whenever a job's text differs
     * from it.
     */
    private String lastDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.example.R.layout.fragment_daily_job_history, container, false);
        bindViews();
        setupList();
        return rootView;
    }

    private void bindViews() {
        recyclerView = (RecyclerView) rootView.findViewById(AppResources.ViewIds.list_view);
        headerLayout = (LinearLayout) rootView.findViewById(AppResources.ViewIds.header);
        headingView = (TextView) rootView.findViewById(AppResources.ViewIds.heading);
    }

    private void setupList() {
        headingView.setText(getString(AppResources.StringIds.job_completed));
        // The arguments must hold a "data" list. That list is sorted and its jobs are retagged in
        // place.
        jobs = getArguments().getParcelableArrayList("data");
        // Orders jobs by bookingTimeStart, earliest first, so that jobs sharing a date text end up
        // next to each other.
        Collections.sort(jobs, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                int compare = (int) (((JobHistory) o1).bookingTimeStart - ((JobHistory) o2).bookingTimeStart);
                return compare;
            }
        });
        // a date row goes before the first job of each date
        ArrayList<JobHistory> jobWithDateRow = new ArrayList<>();
        for(int i = 0; i < jobs.size(); i++) {
            JobHistory job = jobs.get(i);
            String thisDate = job.getBookingTimeText();
            // Every real job is tagged "row", which the adapter maps to the job layout.
            job.note = "row";
            // Example: date texts X, X, Y give date X, job, job, date Y, job.
            if(thisDate.equalsIgnoreCase(lastDate)) {
                jobWithDateRow.add(job);
            } else {
                JobHistory dateRow = new JobHistory();
                dateRow.setLabel(thisDate);
                // The date header is bound from the row's own getBookingTimeText, so the row takes
                // the job's start time.
                dateRow.bookingTimeStart = job.bookingTimeStart;
                dateRow.note = "date";
                jobWithDateRow.add(dateRow);
                jobWithDateRow.add(job);
                lastDate = thisDate;
            }
        }
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        JobHistoryAdapter adapter = new JobHistoryAdapter(jobWithDateRow, getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }



    /**
     * Displays the mixed list of date rows and job rows built in setupList. Positions index
     * straight into that list.
     */
    public class JobHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int yearViewType = 0;
        private final int dateViewType = 1;
        private final int rowViewType = 2;
        private ArrayList<JobHistory> jobs;
        private Context context;

        public JobHistoryAdapter(ArrayList<JobHistory> jobs, Context context) {
            this.context = context;
            this.jobs = jobs;
        }

        /**
         * A note of "date" gives the header layout and "year" gives its own type. Any other value,
         * including "row", gives the job layout.
         */
        @Override
        public int getItemViewType(int position) {
            JobHistory job = this.jobs.get(position);
            if (job.note.equalsIgnoreCase("year")) {
                return yearViewType;
            } else if (job.note.equalsIgnoreCase("date")) {
                return dateViewType;
            } else {
                return rowViewType;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView;
            switch (viewType) {
                case dateViewType:
                    itemView = inflater.inflate(AppResources.LayoutIds.item_date_header, parent, false);
                    return new DateHeaderViewHolder(itemView);
                case rowViewType:
                    itemView = inflater.inflate(AppResources.LayoutIds.item_row_job, parent, false);
                    return new RowViewHolder(itemView);
                case yearViewType:
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JobHistory job = this.jobs.get(position);
            switch (holder.getItemViewType()) {
                case dateViewType:
                    DateHeaderViewHolder dateHeaderViewHolder = (DateHeaderViewHolder) holder;
                    // A date row shows the time text computed from the start time it copied off
                    // the first job of that date.
                    dateHeaderViewHolder.headingView.setText(job.getBookingTimeText());
                    break;
                case rowViewType:
                    RowViewHolder rowViewHolder = (RowViewHolder) holder;
                    rowViewHolder.nameView.setText(ActivityUtils.formatText(job.customerName));
                    rowViewHolder.amountView.setText(job.getInvoiceAmount());
                    rowViewHolder.locationView.setText(job.location);
                    // The status line shows only when there is online-received text. Its colour is
                    // set only when a colour string is present, and that string must be in a form
                    // Color.parseColor accepts.
                    if(!TextUtils.isEmpty(job.getOnlineReceived())) {
                        rowViewHolder.statusView.setText(job.getOnlineReceived());
                        if(!TextUtils.isEmpty(job.getOnlineTextColor())) {
                            rowViewHolder.statusView.setTextColor(Color.parseColor(job.getOnlineTextColor()));
                        }
                        rowViewHolder.statusView.setVisibility(View.VISIBLE);
                    } else {
                        // Both branches set visibility because view holders are recycled between
                        // rows.
                        rowViewHolder.statusView.setVisibility(View.GONE);
                    }

                    break;
                default:
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return this.jobs == null ? 0 : this.jobs.size();
        }

        public class RowViewHolder extends RecyclerView.ViewHolder {

            TextView amountView;
            TextView nameView;
            TextView locationView;
            TextView statusView;

            public RowViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(AppResources.ViewIds.name);
                locationView = (TextView) itemView.findViewById(AppResources.ViewIds.location);
                amountView = (TextView) itemView.findViewById(AppResources.ViewIds.amount);
                statusView = (TextView) itemView.findViewById(AppResources.ViewIds.status);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // NO_POSITION is returned while the item is being removed or before layout
                        // updates. The tap is then ignored.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // jobs here is the adapter's list, which includes the date rows, so the
                        // position lines up with the row that was tapped.
                        JobHistory history = jobs.get(position);
                        String jobId = history.requestId;
                        // Opens the payment screen for that job's request id, with the payment
                        // history page as the source.
                        PaymentNavigator.openJobPayment(context, jobId, "payment_history_page");
                    }
                });
            }
        }

        public class DateHeaderViewHolder extends RecyclerView.ViewHolder {

            TextView headingView;

            public DateHeaderViewHolder(View itemView) {
                super(itemView);
                headingView = (TextView)itemView.findViewById(AppResources.ViewIds.heading);
            }
        }

    }

}
