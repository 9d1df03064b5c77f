package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;

import java.util.ArrayList;

/**
 * The spare parts of one collection with their unit price; + and - change a part's quantity on its
 * model and report the part to the listener. The quantity does not go below 0.
 */
public final class SparePartsAdapter extends RecyclerView.Adapter<SparePartsAdapter.SparePartViewHolder> {
    private final ArrayList<SparePartModel> spareParts;
    private final IAddSparePart listener;

    public SparePartsAdapter(ArrayList<SparePartModel> spareParts, IAddSparePart listener) {
        this.spareParts = spareParts;
        this.listener = listener;
    }

    @Override
    public SparePartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SparePartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spare_part, parent, false));
    }

    @Override
    public void onBindViewHolder(SparePartViewHolder holder, int position) {
        SparePartModel sparePart = spareParts.get(position);
        holder.titleView.setText(sparePart.getTitle());
        holder.priceView.setText(String.valueOf(sparePart.getPrice()));
        holder.quantityView.setText(String.valueOf(sparePart.getQuantity()));
    }

    @Override
    public int getItemCount() {
        return spareParts.size();
    }

    private void changeQuantity(int position, int change) {
        // getAdapterPosition returns NO_POSITION while the holder awaits layout or is being
        // removed; such a tap is dropped rather than indexing -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        SparePartModel sparePart = spareParts.get(position);
        // Clamped at 0: a minus on a part already at 0 leaves it at 0, yet the listener is still
        // told about the part.
        sparePart.setQuantity(Math.max(0, sparePart.getQuantity() + change));
        // The model is changed in place inside the list the caller passed in; this rebinds the row
        // so its quantity text shows the new value.
        notifyItemChanged(position);
        if (listener != null) {
            listener.addSparePart(sparePart);
        }
    }

    final class SparePartViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView priceView;
        final TextView quantityView;

        SparePartViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.spare_part_title);
            priceView = (TextView) view.findViewById(R.id.spare_part_price);
            quantityView = (TextView) view.findViewById(R.id.spare_part_quantity);
            // Listeners are set once per holder; the position is read at tap time, so a recycled
            // holder changes the row it now shows.
            view.findViewById(R.id.spare_part_plus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeQuantity(getAdapterPosition(), 1);
                }
            });
            view.findViewById(R.id.spare_part_minus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeQuantity(getAdapterPosition(), -1);
                }
            });
        }
    }
}
