/*
 * Binding for a layout whose only view is a LokiSeparator root. It accepts a SeparatorStyleModel
 * under the BR.viewModel id and keeps it in the base class's model field, but executeBindings
 * reads nothing from it and only clears the flags. No LiveData is observed, since the local field
 * count is 0.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiSeparator;

public class SeparatorStyleBinding extends SeparatorStyleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final com.welbevia.loki.widgets.atoms.LokiSeparator separator;

    /**
     * Bit 0x2 is the only one written, by invalidateAll during construction and on later full
     * invalidations.
     */
    private long dirtyFlags = -1;

    public SeparatorStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a one-slot array, whose slot 0 is the separator root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIncludes));
    }

    private SeparatorStyleBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
    this.separator = (LokiSeparator) bindings[0];
        this.separator.setTag(null);
    
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The style model is registered under BR.viewModel; any other id is rejected with
            // false.
            if (BR.viewModel == variableId) {
                setModel((com.example.SeparatorStyleModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable com.example.SeparatorStyleModel Model) {
        // Only stores the reference. It sets no dirty bit, sends no property notification and
        // requests no rebind, and executeBindings never reads it.
        this.model = Model;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // After the swap, dirtyFlags is 0 and hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
