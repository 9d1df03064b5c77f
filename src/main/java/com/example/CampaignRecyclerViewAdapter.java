package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.ArrayList;

/** Lists the alerts of an alert listing section; a tap on one goes to the listener. */
public final class CampaignRecyclerViewAdapter extends RecyclerView.Adapter<CampaignRecyclerViewAdapter.ViewHolder> {
    private final CampaignRecyclerListener listener;
    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach it.
     */
    private final ArrayList<AlertItem> alerts = new ArrayList<>();

    public CampaignRecyclerViewAdapter(CampaignRecyclerListener listener) {
        this.listener = listener;
    }

    public final void setAlerts(ArrayList<AlertItem> alerts) {
        this.alerts.clear();
        // Passing null leaves the list empty.
        if (alerts != null) {
            this.alerts.addAll(alerts);
        }
        // Every row rebinds, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign_alert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener is replaced on every bind, so a recycled row reports the item it now
        // shows.
        final AlertItem alertItem = alerts.get(position);
        holder.title.setText(alertItem.getPrimaryText());
        holder.subtitle.setText(alertItem.getTertiaryText());
        holder.time.setText(alertItem.getTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClicked(alertItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final LokiTextView title;
        final LokiTextView subtitle;
        final LokiTextView time;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.alert_title);
            subtitle = view.findViewById(R.id.alert_subtitle);
            time = view.findViewById(R.id.alert_time);
        }
    }
}
