package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The places suggested for the typed text; a tap hands the place's id to the screen, which must
 * implement ILocationSelected.
 */
public class LocationSearchAdapter extends RecyclerView.Adapter<LocationSearchAdapter.PredictionHolder> {
    /**
     * This is the caller's list, not a copy. Clearing and refilling here changes the list the
     * caller holds.
     */
    private final ArrayList<PlacesAutocompletePrediction> predictions;

    public interface ILocationSelected {
        void onLocationSelected(String placeId);
    }

    public LocationSearchAdapter(ArrayList<PlacesAutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    public void updateResults(ArrayList<PlacesAutocompletePrediction> results) {
        // Clears before addAll, so passing this adapter's own list as results leaves it empty.
        predictions.clear();
        predictions.addAll(results);
        notifyDataSetChanged();
    }

    public void clearResults() {
        predictions.clear();
        notifyDataSetChanged();
    }

    @Override
    public PredictionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PredictionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_prediction, parent, false));
    }

    @Override
    public void onBindViewHolder(PredictionHolder holder, int position) {
        final PlacesAutocompletePrediction prediction = predictions.get(position);
        holder.description.setText(prediction.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's context must be the screen. A context that does not implement
                // ILocationSelected makes the tap do nothing.
                if (view.getContext() instanceof ILocationSelected) {
                    ((ILocationSelected) view.getContext()).onLocationSelected(prediction.getPlaceId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    static class PredictionHolder extends RecyclerView.ViewHolder {
        final TextView description;

        PredictionHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.text_title);
        }
    }
}
