/*
 * Builds a dynamic form widget that shows a heading and a horizontal row of bordered option
 * buttons, made from the widget model's data items. createView inflates the layout, initViews
 * looks up the heading and list, and bindData fills them. That order matters because bindData
 * reads the fields that initViews sets. Tapping a button writes the item's label into its value,
 * then the callback refreshes that row, records the item as changed and saves it. A button's
 * border is blue when its item's value is non-empty and white otherwise.
 */
package com.example;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import widget.CustomButtonWithRoundBorder;
import widget.UCTextView;

public final class MultiSelectButton extends BaseDynamicWidget {
    private UCTextView mHeadingView;
    private RecyclerView mRecyclerView;
    /**
     * Stays null until bindData creates it. The click callback reads this field, not a captured
     * copy.
     */
    private MultiSelectButton.MutliSelectAdapter adapter;
    
    @Override()
    @Nullable()
    public android.view.View createView(@Nullable()
    ViewGroup viewGroup) {
        super.createView(viewGroup);
        // attachToRoot is false, so the caller is responsible for adding the returned view to a
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_model_multi_select_button, viewGroup, false);
        initViews(view);
        bindData();
        return view;
    }
    
    @Override()
    @Nullable()
    public android.view.View getErrorView() {
        return null;
    }
    
    @Override()
    protected void initViews(@Nullable()
    android.view.View view) {
        // A null view leaves both fields null, and bindData then skips every step that touches
        // them.
        mHeadingView = view != null ? (UCTextView) view.findViewById(R.id.heading) : null;
        mRecyclerView = view != null ? (RecyclerView) view.findViewById(R.id.recycler_view) : null;
    }
    
    @Override()
    protected void bindData() {
        UCTextView mHeadingView = this.mHeadingView;
        if (mHeadingView != null) {
            mHeadingView.setText(widgetModel.getDisplayName());
        }
        ArrayList<DataItem> list = widgetModel.getData();
        MultiSelectCallback callback = new MultiSelectCallback() {
            @Override
            public void onOptionClicked(@NotNull() DataItem data, int position) {
                // By the time a button can be clicked, bindData has already assigned the adapter,
                // so this null check only guards against a missing view setup.
                MutliSelectAdapter adapter = MultiSelectButton.this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                // The changed item is looked up again from the model by position, rather than
                // using the data parameter that was passed in.
                changedDataItem = widgetModel.getData().get(position);
                saveFilledDataOnUIStateChange();
            }
        };
        adapter = new MutliSelectAdapter(list, callback);
        RecyclerView mRecyclerView = this.mRecyclerView;
        if (mRecyclerView != null) {
            // 0 = horizontal orientation
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        }
        Context context = this.context;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // getDimension returns pixels as a float, and the cast truncates it, so a value of
                // 4.5 becomes 4.
                int spacing = (int) resources.getDimension(R.dimen.margin_4);
                RecyclerView recyclerView = this.mRecyclerView;
                if (recyclerView != null) {
                    recyclerView.addItemDecoration(new SpacingDecoration(spacing));
                }
            }
        }
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }
    
    @Override()
    public boolean validate() {
        // No selection is required, so validation always passes.
        return true;
    }
    
    @Override()
    public void saveFilledDataOnUIStateChange() {
        // Validation state is reset before the superclass saves, so the save runs against a
        // cleared error state.
        resetValidationState();
        super.saveFilledDataOnUIStateChange();
    }
    
    public MultiSelectButton(@NotNull()
    Context context) {
        super(context, IDynamicWidget.ModelType.MULTI_SELECT_BUTTON);
    }
    
    /**
     * Implemented in bindData, where it refreshes the clicked row and saves the widget's data.
     */
    public static abstract interface MultiSelectCallback {
        
        public abstract void onOptionClicked(@NotNull()
        DataItem data, int position);
    }
    
    /**
     * Holds the item list that bindData passes in and binds one button per item in that list.
     */
    public final class MutliSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NotNull()
        private final java.util.ArrayList<DataItem> items;
        @Nullable()
        private final MultiSelectButton.MultiSelectCallback callback;
        
        @NotNull()
        @Override()
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NotNull()
        ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_model_multi_select_button_item, parent, false);
            return new MutliSelectViewHolder(v);
        }
        
        @Override()
        public int getItemCount() {
            return items.size();
        }
        
        @Override()
        public void onBindViewHolder(@NotNull()
        RecyclerView.ViewHolder holder, int position) {
            MutliSelectViewHolder viewHolder = (MutliSelectViewHolder) holder;
            // The cast is valid because onCreateViewHolder only ever creates MutliSelectViewHolder
            // instances.
            viewHolder.bind(items.get(position), callback);
        }
        
        public MutliSelectAdapter(@NotNull()
        java.util.ArrayList<DataItem> items, @Nullable()
        MultiSelectButton.MultiSelectCallback callback) {
            super();
            this.items = items;
            this.callback = callback;
        }
        
        public final class MutliSelectViewHolder extends RecyclerView.ViewHolder {
            private final CustomButtonWithRoundBorder buttonView;
            
            public final void bind(@NotNull()
            DataItem item, @Nullable()
            MultiSelectButton.MultiSelectCallback callback) {
                buttonView.setText(item.getLabel());
                Context context = itemView.getContext();
                if (context != null) {
                    CharSequence selectedValue = item.getValue();
                    // Options with a selected value get a blue border
                    if (selectedValue != null && selectedValue.length() != 0) {
                        buttonView.setBorderColour(ContextCompat.getColor(context, R.color.blue));
                    } else {
                        buttonView.setBorderColour(ContextCompat.getColor(context, R.color.white));
                    }
                }
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Copying the label into the value makes the next bind draw a blue border.
                        // Nothing in this listener clears the value, so a second tap leaves the
                        // option selected.
                        item.setValue(item.getLabel());
                        if (callback != null) {
                            // The position is read at click time rather than captured at bind
                            // time, so it follows any later move of the row.
                            callback.onOptionClicked(item, getAdapterPosition());
                        }
                    }
                });
            }
            
            public MutliSelectViewHolder(@NotNull()
            android.view.View itemView) {
                super(itemView);
                // The item layout's root view must be a CustomButtonWithRoundBorder, or this cast
                // fails.
                buttonView = (CustomButtonWithRoundBorder) itemView;
            }
        }
    }
}
