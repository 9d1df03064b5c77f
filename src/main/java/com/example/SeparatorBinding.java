/*
 * Binding for a layout whose single view, a LokiSeparator, is also its root. It accepts a
 * SeparatorModel under the BR.viewModel id but binds nothing from it. No LiveData is observed
 * (local field count 0), and executeBindings only clears the dirty flags.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiSeparator;

public class SeparatorBinding extends SeparatorBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final com.welbevia.loki.widgets.atoms.LokiSeparator separator;

    /**
     * Only bit 0x2 is ever written, by invalidateAll; the constructor replaces the initial -1 with
     * it.
     */
    private long dirtyFlags = -1;

    public SeparatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the separator, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIncludes));
    }

    private SeparatorBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // The model is matched on BR.viewModel; any other id returns false.
            if (BR.viewModel == variableId) {
                setModel((com.example.SeparatorModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit, property notification or rebind request follows,
     * and executeBindings does not read it.
     */
    public void setModel(@Nullable com.example.SeparatorModel Model) {
        this.model = Model;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags makes hasPendingBindings return false afterwards; no view is
        // updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
