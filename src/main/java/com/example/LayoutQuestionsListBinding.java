/*
 * Binds the items of an ItemListViewModel to a RecyclerView inside a ConstraintLayout root.
 * Setting the model, directly or through setVariable, raises a dirty bit and schedules a rebind.
 * executeBindings takes and clears the flags under the object lock, reads the items and view
 * provider, and passes them to BindingAdapters.setItems. The layout manager is installed only on a
 * full invalidation, so later model swaps keep the existing one.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LayoutQuestionsListBinding extends ListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: view model changed, 0x2: layout manager not yet set up
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layout;

    public LayoutQuestionsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves two slots: the root layout at 0 and the RecyclerView at 1. No views
        // are located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutQuestionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(RecyclerView) bindings[1]
            );
        this.layout = (ConstraintLayout) bindings[0];
        // The views are already resolved at this point, so the tags used to find them are reset to
        // null.
        this.layout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Until this runs mDirtyFlags is -1, with every bit set. invalidateAll replaces it with
        // the layout-manager bit alone, which still passes the 0x3 mask, so the first pass
        // installs the layout manager and submits the items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone already passes
                // the 0x3 mask, so the items are re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id is reported back as not set and changes nothing.
            if (BR.viewModel == variableId) {
                setViewModel((ItemListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only the model bit is raised, so a model change resubmits the items and leaves the
            // layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and changes inside the model appear
        // only after a new setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemListViewModel viewModel = this.viewModel;
        List<ClosableViewModel> viewModelItems = null;
        ViewProvider2 viewModelViewProvider = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the items and provider stay null and are still passed to
                // setItems.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.viewProvider
                    viewModelViewProvider = viewModel.getViewProvider();
                }
        }

        // For example, after invalidateAll dirtyFlags is 0x2, so both this branch and setItems
        // run. After setViewModel alone it is 0x1, and only setItems runs.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setLayoutManager(this.listView, Integer.valueOf(this.listView.getResources().getInteger(R.integer.layout_manager_linear)), this.listView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setItems(this.listView, viewModelItems, viewModelViewProvider);
        }
    }
}
