/*
 * Binds one card view to an OrderRefundVm, handing the model's FlatCardViewDataModel to
 * ViewBindingAdapters.setDataModel on each rebind. setModel sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings applies the card data when either bit is pending. Nothing is observed,
 * so a changed data model inside the same view model is not shown until one of those calls.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderRefundBinding extends CardAltBaseBinding {
    /**
     * The root card view, filled from bindings[0] of a one-slot array.
     */
    private final com.welbevia.loki.widgets.components.FlatCardView cardView;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Null since no view is located by id.
     */
    private static final SparseIntArray VIEW_INDEX_MAP = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets exactly 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemOrderRefundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_INDEX_MAP));
    }

    private ItemOrderRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (com.welbevia.loki.widgets.components.FlatCardView) bindings[0];
        this.cardView.setTag(null);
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
        if (BR.model == variableId) {
            setModel((com.example.OrderRefundVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted and makes the next rebind pass null to setDataModel.
     */
    public void setModel(com.example.OrderRefundVm Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock before the card is updated, so a setModel
        // made meanwhile is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.OrderRefundVm model = this.mModel;
        com.example.FlatCardViewDataModel modelFlatCardViewDataModel = null;

        // Both 0x1 and 0x2 fall inside 0x3, so either bit causes the model's card data to be
        // reread and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.flatCardViewDataModel
                    modelFlatCardViewDataModel = model.getFlatCardViewDataModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setDataModel(this.cardView, modelFlatCardViewDataModel);
        }
    }
}
