/*
 * Binds a LokiImageVm to an image view nested inside a root ConstraintLayout. setModel marks bit
 * 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears those bits under the lock
 * and, if either is set, passes the model's image data model to ViewBindingAdapters.setDataModel.
 * The root layout receives no values; it is held only so its tag can be cleared.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLokiImageBinding extends com.example.LokiImageBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.welbevia.loki.widgets.atoms.LokiImageView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLokiImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLokiImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the 0x3 masks below treat it the same as a new
                // model.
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
            setModel((com.example.LokiImageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.LokiImageVm Model) {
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
        com.example.LokiImageViewDataModel modelLokiImageViewDataModel = null;
        com.example.LokiImageVm model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the adapter receives null because the local keeps its initial
                // value.
                if (model != null) {
                    // read model.lokiImageViewDataModel
                    modelLokiImageViewDataModel = model.getLokiImageViewDataModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.mboundView1, modelLokiImageViewDataModel);
        }
    }
    /**
     * The local field count is 0, so no observable is registered and this callback has nothing to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
