/*
 * Holds the views of a paginated list layout and a LeadListingVm, but binds no view from the
 * model: setViewModel only stores the reference and executeBindings only clears the dirty bits.
 * The constructor locates the views, clears their lookup tags and calls invalidateAll, which sets
 * bit 0x2 and requests a rebind.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class PaginatedListBinding extends PaginatedListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container_insights view becomes index 2 and the paginated_list view index 3 of the
        // 4-entry array; the constructor passes index 2 to the base as separator.
        sViewsWithIds.put(R.id.container_insights, 2);
        sViewsWithIds.put(R.id.paginated_list, 3);
    }

    // views
    @NonNull
    private final AppBarLayout appBar;
    private long mDirtyFlags = -1L;
    public PaginatedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaginatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container and index 1 the app bar, which is the only view kept in a
        // private field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[2], (UCPaginatedList) bindings[3]
        );
        container.setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setViewModel((LeadListingVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeadListingVm viewModel) {
        // No dirty bit is set and no rebind is requested, so this call leaves hasPendingBindings
        // unchanged.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
