package com.example;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.sugar.PecRateCardItemModel;

/**
 * The rate card's chips above the service charge input; a tap hands the chip to the listener.
 * A chip shows its title, or its amount when it has none.
 */
public final class RateCardAdapter extends RecyclerView.Adapter<RateCardAdapter.RateCardViewHolder> {
    private final List<PecRateCardItemModel> items;
    private final IPecRateCardSelected listener;

    public RateCardAdapter(List<PecRateCardItemModel> items, IPecRateCardSelected listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RateCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RateCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RateCardViewHolder holder, int position) {
        PecRateCardItemModel item = items.get(position);
        holder.titleView.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : String.valueOf(item.getAmount()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class RateCardViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        RateCardViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.rate_card_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onRateCardSelected(items.get(position));
                    }
                }
            });
        }
    }
}
