/*
 * Binds a layout whose root is a single FrameLayout. mapBindings fills one slot, the root, which
 * the superclass stores as container; no view ids are mapped and no LiveData is observed. setModel
 * only stores the FrameContainerModel, and executeBindings merely clears the pending bits.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameOnlyBindingImpl extends FrameOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public FrameOnlyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the FrameLayout root is both the bound root view and the container.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private FrameOnlyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        // Leaves bit 2 set, so a rebind stays pending until executeBindings runs once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model != variableId) {
            return false;
        }
        setModel((FrameContainerModel) variable);
        return true;
    }

    public void setModel(FrameContainerModel model) {
        this.model = model;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
