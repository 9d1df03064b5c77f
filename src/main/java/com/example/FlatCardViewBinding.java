/*
 * Binds an OrderDeliverVm to a layout whose bound views are a CardView and a FlatCardView.
 * setModel stores the view model in the inherited field model, marks it dirty and schedules a
 * rebind. executeBindings later reads the model's FlatCardViewDataModel and hands it to
 * ViewBindingAdapters.setDataModel. A long bit mask guarded by this object's lock carries pending
 * work from the setters to executeBindings.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlatCardViewBinding extends BindableDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.welbevia.loki.widgets.components.FlatCardView mboundView1;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public FlatCardViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array: index 0 holds the CardView
        // and index 1 the FlatCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FlatCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welbevia.loki.widgets.components.FlatCardView) bindings[1];
        this.mboundView1.setTag(null);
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
    // Any other variable id returns false, so the caller can tell this layout has no such
    // variable.
    if (BR.model == variableId) {
            setModel((OrderDeliverVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OrderDeliverVm Model) {
        this.model = Model;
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
        OrderDeliverVm Model = model;
        FlatCardViewDataModel modelFlatCardViewDataModel = null;
        // Mask 0x3 covers both a new model and invalidateAll. A null model leaves the data model
        // null, and that null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



            if (Model != null) {
                // read model.flatCardViewDataModel
                modelFlatCardViewDataModel = Model.getFlatCardViewDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setDataModel(this.mboundView1, modelFlatCardViewDataModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
