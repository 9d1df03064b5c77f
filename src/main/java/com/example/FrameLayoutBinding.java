/*
 * Wraps a layout whose root holds one frame layout: the views are mapped into a two-slot array,
 * and a model can be stored through setVariable, but no value is ever written to a view, so a
 * rebind only clears the pending flag.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.frame_layout, 1);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the initial bind; it is the only bit ever set here, and
            // executeBindings reads none.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object comp) {
        boolean variableSet = true;
        // Only the id BR.viewModel is accepted; it fills the field named model, and any other id
        // returns false to the caller.
        if (BR.viewModel == variableId) {
            setModel((BuyProductViewModel) comp);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(BuyProductViewModel model) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so nothing on
        // screen follows the change.
        this.model = model;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
