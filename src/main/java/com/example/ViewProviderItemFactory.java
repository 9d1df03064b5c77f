package com.example;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of a UCPaginatedList: each item is shown in the layout the view provider names for its
 * class and bound as that layout's model (or viewModel).
 */
public class ViewProviderItemFactory implements ListAdapterDelegate {

    private final ViewProvider2 viewProvider;

    public ViewProviderItemFactory(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(ArrayList<Object> items, int position) {
        // The layout id is the view type, so onCreateViewHolder inflates viewType as a layout. The
        // class cast is unchecked at runtime.
        return viewProvider.getLayout((Class<? extends ClosableViewModel>) items.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items) {
        // Not attached to the parent here; RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        LifecycleOwner owner = viewProvider.getLifecycleOwner();
        // Without an owner, LiveData used in the row's layout is not observed.
        if (owner != null) {
            binding.setLifecycleOwner(owner);
        }
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ArrayList<Object> items) {
        Object item = items.get(position);
        ViewDataBinding binding = ((Holder) holder).binding;
        // A row binding names its item model, viewModel or item (as RecyclerViewAdapter hands them).
        if (!binding.setVariable(BR.model, item) && !binding.setVariable(BR.viewModel, item)) {
            binding.setVariable(BR.item, item);
        }
        // Binds now, so the row has its content and size before layout rather than on the next
        // frame.
        binding.executePendingBindings();
    }

    /**
     * Keeps the binding so a recycled row can be rebound to another item.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
