/*
 * Binding for a layout whose only mapped view is a ConstraintLayout root, with no variables and no
 * observed fields. It still follows the dirty-flag cycle of ViewDataBinding: the constructor marks
 * the binding dirty and requests a rebind. executeBindings then only clears the flags, because
 * there is nothing to push to views.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintRootBinding extends EmptyLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, index 0, which is the root; no includes or id table
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ConstraintRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports every variable id as handled, even though none is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole work here, and it lets hasPendingBindings report false after
     * the first pass.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this){

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


    }
}
