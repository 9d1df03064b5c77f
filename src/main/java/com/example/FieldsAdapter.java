package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails;

import java.util.List;

/**
 * The filled fields of a verification section, each as its label over its value.
 */
public final class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.ViewHolder> {
    private final List<SectionDetails.Field> fields;

    public FieldsAdapter(List<SectionDetails.Field> fields) {
        // The list is held, not copied, so later changes to it need the adapter notified.
        this.fields = fields;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent only supplies layout params; RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_field, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SectionDetails.Field field = fields.get(position);
        holder.label.setText(field.getLabel());
        holder.value.setText(field.getValue());
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views must exist in item_section_field, or binding fails on null.
            label = itemView.findViewById(R.id.field_label);
            value = itemView.findViewById(R.id.field_value);
        }
    }
}
