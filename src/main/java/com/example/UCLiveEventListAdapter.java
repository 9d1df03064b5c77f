package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.List;

/** The live events of a UCLiveEventListBottomSheet, one text row each; a tap reports its position. */
public final class UCLiveEventListAdapter extends RecyclerView.Adapter<UCLiveEventListAdapter.EventViewHolder> {
    private final Context context;
    private final List<LokiTextViewDataModel> items;
    private final ItemClickListener itemClickListener;

    public UCLiveEventListAdapter(Context context, List<LokiTextViewDataModel> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is made in code as one full-width text. viewType is ignored because all rows
        // are alike.
        LokiTextView view = new LokiTextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        ((LokiTextView) holder.itemView).setDataModel(items.get(position));
        // The position is read at tap time rather than at bind, so it stays right after rows move.
        // It is NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never reads from it.
        return items != null ? items.size() : 0;
    }

    static final class EventViewHolder extends RecyclerView.ViewHolder {
        EventViewHolder(LokiTextView view) {
            super(view);
        }
    }
}
