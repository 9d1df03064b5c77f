/*
 * Binding for a layout whose only bound view is a text view in slot 0, the root. It keeps the
 * usual dirty-bit bookkeeping: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports whether any bit is set, and executeBindings takes and clears the bits under the lock.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TextViewBinding extends TextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private  long mDirtyFlags = -1L;
    /**
     * Held privately here because the base class declares no view fields.
     */
    private final widget.UCTextView titleView;

    public TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: with no includes and no id-only views, slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (widget.UCTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the initial -1 is replaced here when the constructor
            // calls this method.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell this layout lacks
        // that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TextViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TextViewModel2 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
