/*
 * Shows a list of TimeLineModel rows in a RecyclerView as a vertical timeline. Each row's view
 * type is the timeline line type, computed from its position and the list size, and
 * onCreateViewHolder passes it to the TimelineView so the line shape is set once when the row is
 * built. onBindViewHolder then picks a marker drawable from the row's status and sets its title.
 * The list is held by reference, so changes to it appear only after the adapter is notified.
 */
package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

import in.pelravex.lending.dashboard.home.HomeStatus;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>
{

    /**
     * Stored as given; its size drives getItemCount and, through it, every row's view type.
     */
    private final List<TimeLineModel> feedList;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    public TimelineAdapter(@NonNull List<TimeLineModel> mFeedList)
    {
        Intrinsics.checkNotNullParameter(mFeedList, "mFeedList");
        this.feedList = mFeedList;
    }

    public final class TimelineViewHolder extends RecyclerView.ViewHolder
    {

        private final TextView txtState;
        private final TimelineView timeline;

        public TimelineViewHolder(final View itemView, int viewType)
        {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            txtState = itemView.findViewById(R.id.lblState);
            timeline = itemView.findViewById(R.id.timeline);
            // The line shape is fixed here from the view type. RecyclerView reuses a holder only
            // for rows of the same type, so rebinding never needs to change it.
            timeline.initLine(viewType);
        }

        public final TextView getTxtState()
        {
            return txtState;
        }

        public final TimelineView getTimeline()
        {
            return timeline;
        }
    }

    @NonNull
    @Override
    public TimelineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (layoutInflater == null)
        {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater mLayoutInflater = this.layoutInflater;
        // Cannot be null after the branch above; this check only guards the field read.
        if (mLayoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutInflater");
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row gets the right layout params.
        View view = mLayoutInflater.inflate(R.layout.row_loan_timeline, parent, false);
        Intrinsics.checkNotNullExpressionValue((Object) view, "mLayoutInflater.inflate(\u2026      false\n            )");
        return new TimelineViewHolder (view, viewType);
    }

    private final void bindMarker(TimelineViewHolder holder, @DrawableRes int resId)
    {
        TimelineView timeline = holder.getTimeline();
        Intrinsics.checkNotNullExpressionValue((Object) timeline, "holder.timeline");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object) itemView, "holder.itemView");
        // Loads the drawable through the row's own context, so theme attributes resolve for that
        // view.
        timeline.setMarker(itemView.getContext().getDrawable(resId));
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TimeLineModel timeLineModel = feedList.get(position);
        HomeStatus status = timeLineModel.getStatus();
        // Any status other than these four skips bindMarker, so the holder keeps whatever marker
        // it had before.
        switch (status) {
            case VISITED:
                bindMarker(holder, R.drawable.ic_check_circle_outline);
                break;
            case PENDING:
                bindMarker(holder, R.drawable.ic_not_visited);
                break;
            case PROCESSING:
                bindMarker(holder, R.drawable.ic_processing_state);
                break;
            case REJECTED:
                bindMarker(holder, R.drawable.ic_error);
                break;
        }
        TextView txtState = holder.getTxtState();
        Intrinsics.checkNotNullExpressionValue((Object) txtState, "holder.txtState");
        // The title is set for every row whatever its status.
        txtState.setText(timeLineModel.getTitle());
    }


    @Override
    public int getItemViewType(int position)
    {
        // The type depends on getItemCount as well as position, so adding or removing rows can
        // change the type of rows already shown.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount()
    {
        // Zero for an empty list; then no holders are created or bound.
        return feedList.size();
    }
}
