package com.example;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per inventory item: its name, subtitle and status, and the count the professional has.
 * A count that does not parse is taken as 0.
 */
public final class CurrentInventoryQuestionAdapter extends RecyclerView.Adapter<CurrentInventoryQuestionAdapter.ItemViewHolder> {
    private ArrayList<CurrentInventoryItemViewModel> items = new ArrayList<>();

    public final void setItems(ArrayList<CurrentInventoryItemViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_inventory, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CurrentInventoryItemViewModel item = items.get(position);
        // Cleared first so that the watcher ignores this bind's own setText calls. Otherwise those
        // calls would be written back into the item as edits.
        holder.bound = null;
        holder.nameView.setText(item.getItemName());
        holder.subtitleView.setText(item.getItemSubtitle());
        if (!TextUtils.isEmpty(item.getSubtitleColor())) {
            // parseColor throws IllegalArgumentException for a colour string it cannot parse.
            holder.subtitleView.setTextColor(Color.parseColor(item.getSubtitleColor()));
        }
        holder.statusView.setText(item.getItemStatus());
        // The count is shown as a whole number, so 2.7 shows as "2".
        String count = String.valueOf((int) item.getItemCount());
        // Skipped when the text already matches. This leaves the cursor in place while the user is
        // typing in this row.
        if (!count.equals(holder.countView.getText().toString())) {
            holder.countView.setText(count);
        }
        holder.checkView.setVisibility(View.GONE);
        // Set last, after every setText call, so that only the user's own edits reach the item.
        holder.bound = item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView subtitleView;
        final TextView statusView;
        final EditText countView;
        final View checkView;
        CurrentInventoryItemViewModel bound;

        ItemViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.item_name);
            subtitleView = (TextView) view.findViewById(R.id.item_subtitle);
            statusView = (TextView) view.findViewById(R.id.item_status);
            countView = (EditText) view.findViewById(R.id.item_count);
            checkView = view.findViewById(R.id.item_check);
            countView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // bound is null while a bind is in progress, so programmatic text changes are
                    // ignored.
                    if (bound == null) {
                        return;
                    }
                    double count;
                    try {
                        count = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    // getAdapterPosition() can be NO_POSITION (-1) while the row is being laid out
                    // again.
                    bound.handleAddToCartClicked(getAdapterPosition(), count);
                }
            });
        }
    }
}
