/*
 * Binds a LoadMoreVm to a layout whose root is a single Button and wires the model's onClick
 * function as the button's click handler. setModel marks bit 0x1 and invalidateAll sets 0x2. For
 * either bit, executeBindings clears the flags under the lock, reads onClick and passes it to
 * BindingAdapters.setOnClick.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLoadMoreBinding extends com.example.ButtonBindingBase4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.Button mboundView0;

    /**
     * All bits are set at construction; the constructor's invalidateAll immediately replaces them
     * with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the Button is both the root and the only bound view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.BR.model == variableId) {
            setModel((com.example.LoadMoreVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.LoadMoreVm Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.LoadMoreVm model = this.model;
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelOnClick null, and that null is still passed to
                // setOnClick.
                if (model != null) {
                    // read model.onClick
                    modelOnClick = model.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.BindingAdapters.setOnClick(this.mboundView0, modelOnClick);
        }
    }
    /**
     * No observable fields are registered (the local field count is 0), so this returns false.
     * Model changes appear only through setModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
