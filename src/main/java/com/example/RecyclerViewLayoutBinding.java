/*
 * Binds a RecyclerView to an items view model. The list comes from an observed LiveData and is
 * sent to the view together with the model's view provider, while touch enablement is read only
 * when the model is set or everything is invalidated. Bit 0x1 marks the items LiveData, 0x2 the
 * view model and 0x4 a full invalidation, and only 0x4 also installs the layout manager. Change
 * hooks set bits and request a rebind, and executeBindings snapshots and clears the mask under the
 * lock.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewLayoutBinding extends RecyclerViewBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observer slot, holding the items LiveData as slot 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemsViewModel viewModel) {
        // Bit 0x2 refreshes touch enablement and the items together. It does not reinstall the
        // layout manager, because 0x2 & 0x4 is 0.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((MutableLiveData<List<com.example.ClosableViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(MutableLiveData<List<com.example.ClosableViewModel>> o, int fieldId) {
        // A new list value sets only 0x1, which reruns setItems but not setTouchEnabled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean onTouch = false;
        com.example.ViewProvider2 viewProvider = null;
        MutableLiveData<List<com.example.ClosableViewModel>> items = null;
        List<com.example.ClosableViewModel> list = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.example.ItemsViewModel viewModel = this.viewModel;

        // The view provider is fetched alongside the items, so every list update also passes the
        // current provider. A null view model gives a null list and a null provider.
        if ((dirtyFlags & 0x7) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                    viewProvider = viewModel.getViewProvider();
                }
                // With a null LiveData the slot 0 observer is removed; otherwise it follows the
                // current items LiveData.
                updateLiveDataRegistration(0, items);

                if (items != null) {
                    list = items.getValue();
                }

            if ((dirtyFlags & 0x6) != 0) {
                    if (viewModel != null) {
                        onTouch = viewModel.isTouchEnabled();
                    }
            }
        }

        if ((dirtyFlags & 0x6) != 0) {
            BindingAdapters.setTouchEnabled(this.recyclerView, onTouch);
        }
        if ((dirtyFlags & 0x7) != 0) {
            BindingAdapters.setItems(this.recyclerView, list, viewProvider);
        }
        // This runs only on a full invalidation, which the constructor triggers, so the layout
        // manager is set up once instead of on every list change. The orientation value comes from
        // an integer resource.
        if ((dirtyFlags & 0x4) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, (Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }

}
