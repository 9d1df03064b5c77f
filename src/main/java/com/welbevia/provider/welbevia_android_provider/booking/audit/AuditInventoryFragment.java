package com.welbevia.provider.welbevia_android_provider.booking.audit;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel;

import java.util.ArrayList;

/**
 * One tab of the audit: the items of a collection, each answered in place on its model. A
 * "quantity" item takes a count, a "boolean" item whether its minimum quantity is present; an item
 * with options can be marked with its first option.
 */
public final class AuditInventoryFragment extends UCFragment {
    public static final Companion Companion = new Companion();
    private ArrayList<AuditInventoryItemModel> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.fragment_audit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The adapter writes each answer onto the models in this list.
            items = arguments.getParcelableArrayList("items");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(AppResources.ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // A missing list shows an empty screen instead of failing in getItemCount.
        recyclerView.setAdapter(new AuditItemAdapter(items != null ? items : new ArrayList<AuditInventoryItemModel>()));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null list is accepted and shows no items.
         */
        public final UCFragment getInstance(ArrayList<AuditInventoryItemModel> items) {
            AuditInventoryFragment fragment = new AuditInventoryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    static final class AuditItemAdapter extends RecyclerView.Adapter<AuditItemAdapter.ItemViewHolder> {
        private final ArrayList<AuditInventoryItemModel> items;

        AuditItemAdapter(ArrayList<AuditInventoryItemModel> items) {
            this.items = items;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_inventory, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            AuditInventoryItemModel item = items.get(position);
            // bound is cleared while the views are filled. setText and setChecked below fire the
            // watcher and the check listener, which would otherwise write these display values
            // onto the item this recycled holder showed before.
            holder.bound = null;
            holder.nameView.setText(item.getName());
            holder.subtitleView.setText(item.getSubtitle());
            holder.statusView.setText(item.getStatus());
            // The type is trimmed and compared ignoring case, so " Quantity " counts as a quantity
            // item. Any other type shows neither the count nor a boolean check.
            boolean isQuantity = "quantity".equalsIgnoreCase(item.getInputType().trim());
            boolean isBoolean = "boolean".equalsIgnoreCase(item.getInputType().trim());
            ArrayList<AuditInventoryItemModel.Option> options = item.getOptions();
            // Only the first option is ever shown or changed.
            boolean hasOption = options != null && options.size() > 0;
            holder.countView.setVisibility(isQuantity ? View.VISIBLE : View.GONE);
            // The count is shown truncated to an int, so 2.7 shows as "2". Editing the text
            // afterwards stores the parsed value.
            holder.countView.setText(String.valueOf((int) item.getCount()));
            // One checkbox serves both kinds. A boolean item uses it for the minimum quantity even
            // if it also has options.
            holder.checkView.setVisibility(isBoolean || hasOption ? View.VISIBLE : View.GONE);
            if (isBoolean) {
                holder.checkView.setText(item.getStatus());
                holder.checkView.setChecked(item.isMinQuantityPresent());
            } else if (hasOption) {
                holder.checkView.setText(options.get(0).getTitle());
                holder.checkView.setChecked(options.get(0).isSelected());
            }
            // The listeners write to the model only from here on.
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
            final CheckBox checkView;
            AuditInventoryItemModel bound;

            ItemViewHolder(View view) {
                super(view);
                nameView = (TextView) view.findViewById(R.id.item_name);
                subtitleView = (TextView) view.findViewById(R.id.item_subtitle);
                statusView = (TextView) view.findViewById(R.id.item_status);
                countView = (EditText) view.findViewById(R.id.item_count);
                checkView = (CheckBox) view.findViewById(R.id.item_check);
                countView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Ignores the text set while binding.
                        if (bound == null) {
                            return;
                        }
                        double count;
                        try {
                            // Empty or unparseable text is stored as 0 and still counts as valid.
                            // "-2" is stored and marks the count invalid.
                            count = Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                            count = 0;
                        }
                        bound.setCount(count);
                        bound.setCountValid(count >= 0);
                    }
                });
                checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (bound == null) {
                            return;
                        }
                        // Same precedence as in binding: boolean first, then the first option.
                        if ("boolean".equalsIgnoreCase(bound.getInputType().trim())) {
                            bound.setMinQuantityPresent(isChecked);
                        } else if (bound.getOptions() != null && bound.getOptions().size() > 0) {
                            bound.getOptions().get(0).setSelected(isChecked);
                        }
                    }
                });
            }
        }
    }
}
