/*
 * Binds an OrderDelayVm to a layout whose only bound view is a ListCardView. setModel stores the
 * view model in the inherited field column, sets a dirty bit and schedules a rebind.
 * executeBindings then reads the model's ListCardViewDataModel and passes it to
 * ViewBindingAdapters.setDataModel. The dirty mask is read and cleared under this object's lock,
 * so a setter on another thread sets its bit for the next pass instead of losing it.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListCardViewBinding extends ColumnBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.welbevia.loki.widgets.components.ListCardView mboundView0;

    private long mDirtyFlags = -1L;
    public ListCardViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array is enough because the ListCardView is the single bound view and no view
        // ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.welbevia.loki.widgets.components.ListCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll overwrites the mask rather than OR-ing into it, since bit 0x2 alone
            // already forces every binding.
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
    if (BR.model == variableId) {
            setModel((OrderDelayVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OrderDelayVm Model) {
        // The view model is stored in column, the field executeBindings reads, so a value set here
        // reaches the view only after the scheduled rebind runs.
        this.column = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDelayVm Model = column;
        ListCardViewDataModel modelListCardViewDataModel = null;
        // Both bit 0x1 and bit 0x2 lead here. With a null view model, the adapter receives a null
        // data model.
        if ((dirtyFlags & 0x3L) != 0) {



            if (Model != null) {
                // read model.listCardViewDataModel
                modelListCardViewDataModel = Model.getListCardViewDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setDataModel(this.mboundView0, modelListCardViewDataModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
