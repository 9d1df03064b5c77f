/*
 * Binds a layout that holds one text view with no bound expression, so the binding tracks only a
 * full-rebind flag and its binding pass changes no view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public class TextOnlyBinding extends AbstractTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by its view id and placed in slot 1; the root, in slot 0, is
        // found by its tag.
        sViewsWithIds.put(AppResources.ViewIds.UCTextView5, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (UCTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. invalidateAll sets it and schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are only cleared, so the pass ends with no pending bindings and leaves the
            // text as the layout set it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
