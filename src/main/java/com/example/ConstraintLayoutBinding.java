/*
 * Binds a layout whose only mapped view is a root ConstraintLayout, with the
 * ReferralLoadingFragmentVm model held in BaseBinding. The public constructor maps the view tree,
 * and the private one stores the root and registers the binding on it; invalidateAll then
 * schedules the first pass. No observable fields are watched, so onFieldChange never asks for a
 * rebind and executeBindings only clears the dirty flags.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mConstraintLayout;

    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array with the root view, since there are no includes and
        // no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding registers no LiveData or observable.
        super(bindingComponent, root, 0
            );
        this.mConstraintLayout = (ConstraintLayout) bindings[0];
        this.mConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((ReferralLoadingFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; no dirty flag is set and no rebind is requested here.
     */
    public void setModel(ReferralLoadingFragmentVm Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, which makes hasPendingBindings false; no view reads
     * the model in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
