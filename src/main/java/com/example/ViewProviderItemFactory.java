package com.example;

import android.extensions.UCPaginatedList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of a UCPaginatedList: each item is shown in the layout the view provider names for its
 * class and bound as that layout's model (or viewModel).
 */
public class ViewProviderItemFactory implements UCPaginatedList.ItemFactory {

    private final ViewProvider2 viewProvider;

    public ViewProviderItemFactory(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getViewType(Object item) {
        return viewProvider.getLayout((Class<? extends ClosableViewModel>) item.getClass());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        LifecycleOwner owner = viewProvider.getLifecycleOwner();
        if (owner != null) {
            binding.setLifecycleOwner(owner);
        }
        return new Holder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewDataBinding binding = ((Holder) holder).binding;
        if (!binding.setVariable(BR.model, item)) {
            binding.setVariable(BR.viewModel, item);
        }
        binding.executePendingBindings();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
