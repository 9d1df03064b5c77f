/*
 * Binds an item view model to a layout that has only a constraint root. The setter stores the
 * model without marking anything dirty or requesting a rebind. executeBindings only clears the
 * dirty bits, so no view takes a value from the model.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintItemBinding extends ViewModelBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the constraint root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks a full rebind. hasPendingBindings reports true until executeBindings clears
            // it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            this.setItemModel((ItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemModel(ItemViewModel Model) {
        this.viewModel = Model;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so this always returns false.
        return false;
    }
}
