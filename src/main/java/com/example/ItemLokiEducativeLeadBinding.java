/*
 * Binds a LokiEducativeLeadVm to a layout whose root is itself the ListCardView held by
 * ListCardBindingBase2. When bit 0x1 (new model) or 0x2 (invalidate all) is pending,
 * executeBindings reads the model's card data model and applies it through
 * ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLokiEducativeLeadBinding extends com.example.ListCardBindingBase2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLokiEducativeLeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, which is passed to the base class as listCard instead of
        // being kept in a field of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLokiEducativeLeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welbevia.loki.widgets.components.ListCardView) bindings[0]
            );
        // Only the list card's tag is cleared, because it is also the root; setRootTag then
        // associates this binding with it.
        this.listCard.setTag(null);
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
            setModel((com.example.LokiEducativeLeadVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the model, marks bit 0x1, notifies BR.model observers and schedules a rebind. The
     * view is not touched until executeBindings runs.
     */
    public void setModel(@Nullable com.example.LokiEducativeLeadVm Model) {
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
        com.example.ListCardViewDataModel modelCardDataModel = null;
        com.example.LokiEducativeLeadVm model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model sends a null card data model to setDataModel.
                if (model != null) {
                    // read model.cardDataModel
                    modelCardDataModel = model.getCardDataModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.listCard, modelCardDataModel);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
