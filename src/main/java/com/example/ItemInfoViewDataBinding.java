/*
 * Binds an ItemProductVm to a layout whose only view is an ItemInfoView, passing the model's
 * ItemInfoModel to that view on each rebind. setDataModel stores the model in the inherited
 * viewModel field, marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock before reading. Nothing inside the model is observed, so later changes need
 * another setDataModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public class ItemInfoViewDataBinding extends BindableBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ItemInfoView itemInfoView;

    /**
     * Bit 0x1 is a new model and 0x2 is a full rebind; -1 keeps everything dirty until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemInfoViewDataBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemInfoViewDataBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Zero observable slots, because no LiveData is registered.
        super(bindingComponent, root, 0);
        this.itemInfoView = (com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView) bindings[0];
        this.itemInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the model untouched.
        if (BR.viewModel == variableId) {
            setDataModel((ItemProductVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(ItemProductVm dataModel) {
        this.viewModel = dataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemInfoModel productDetailModel = null;
        ItemProductVm dataModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (dataModel != null) {
                productDetailModel = dataModel.getItemInfoModel();
            }
        }
        // A null model yields a null ItemInfoModel, which is still passed on so the view does not
        // keep the old model's data.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemInfoView.setDataModel(productDetailModel);
        }
    }

}
