/*
 * Binds a next-step view model to a single item-info view, which is also the layout's root.
 * Setting the model or invalidating sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and, if either is set, passes the model's nested item
 * info to the view. No observable fields are registered, so the view updates only through
 * setViewModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemInfoBinding4 extends ItemInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; the initial -1 has every bit set
     * until the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = -1L;

    public ItemInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot; with no included layouts and no id-only views, slot 0 is the
        // root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView) bindings[0]
            );
        // Clears the binding tag on the view once it has been located.
        this.itemInfoView.setTag(null);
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
            setViewModel((ItemNextStepVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemNextStepVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ItemNextStepVm viewModel = this.viewModel;
        com.example.ItemModel itemModel2 = null;
        com.example.ItemInfoModel itemModel = null;

        // Mask 0x3 covers both bits. A null view model or a null item model leaves itemModel null,
        // so the view is handed null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    itemModel2 = viewModel.getItemModel();
                }

                if (itemModel2 != null) {
                    itemModel = itemModel2.getItemInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemInfoView.setDataModel(itemModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
