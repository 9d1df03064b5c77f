package com.example;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of item view models, each in the data-bound layout the view provider names for its class. */
public final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder> {
    final ViewProvider2 viewProvider;
    /**
     * The adapter keeps its own list. Later changes to the caller's list show only after
     * updateData.
     */
    private final List<ClosableViewModel> items = new ArrayList<>();

    public RecyclerViewAdapter(List<? extends ClosableViewModel> items, ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void updateData(List<? extends ClosableViewModel> newItems) {
        // Null clears the list.
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is itself the view type and comes back as layoutId, so items of one class
        // share a layout.
        return this.viewProvider.getLayout(this.items.get(position).getClass());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // Without an owner, LiveData used in the layout does not update the row.
        LifecycleOwner owner = this.viewProvider.getLifecycleOwner();
        if (owner != null) {
            binding.setLifecycleOwner(owner);
        }
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Tries viewModel, then model, then item. setVariable returns false when the layout lacks
        // that variable, so the first one it has receives the item.
        if (!holder.binding.setVariable(BR.viewModel, this.items.get(position))
                && !holder.binding.setVariable(BR.model, this.items.get(position))) {
            holder.binding.setVariable(BR.item, this.items.get(position));
        }
        // Binds at once rather than on the next frame, so the row has its data before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
