/*
 * Binding for a layout with a single LokiSeparator as root and no variables or observed data. Its
 * only state is the dirty flag word: invalidateAll sets it and executeBindings clears it, and no
 * view values are set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiSeparator;

public class SeparatorOnlyBinding extends SeparatorOnlyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final com.welbevia.loki.widgets.atoms.LokiSeparator separator;

    /**
     * Starts at -1 and is replaced by 0x1 from the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SeparatorOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the separator root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIncludes));
    }

    private SeparatorOnlyBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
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

    /**
     * Returns true for every id, so any variable appears accepted even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so every change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
