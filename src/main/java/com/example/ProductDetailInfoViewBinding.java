/*
 * Binds a ProductDetailVm to a single ProductDetailInfoView by handing it the model's
 * ProductDetailInfoModel. setDataModel stores the model, marks bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits inside a lock, so changes made during the pass wait
 * for the next one. Nothing inside the model is observed, so a new info model needs another
 * setDataModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ProductDetailInfoView;

public class ProductDetailInfoViewBinding extends BaseProductDetailInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ProductDetailInfoView productDetailInfoView;

    /**
     * Bit 0x1 is a new model and 0x2 is a full rebind; the initial -1 marks everything dirty.
     */
    private long mDirtyFlags = -1;

    public ProductDetailInfoViewBinding(DataBindingComponent bindingComponent,
                                        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductDetailInfoViewBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // No observable slots, since no LiveData is registered.
        super(bindingComponent, root, 0);
        this.productDetailInfoView = (com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ProductDetailInfoView) bindings[0];
        this.productDetailInfoView.setTag(null);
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
        // Only the viewModel id is handled; others return false.
        if (BR.viewModel == variableId) {
            setDataModel((ProductDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(ProductDetailVm dataModel) {
        this.dataModel = dataModel;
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
        ProductDetailInfoModel productDetailInfoModel = null;
        ProductDetailVm dataModel = this.dataModel;

        // Either a new model (0x1) or a full rebind (0x2) re-reads the info model.
        if ((dirtyFlags & 0x3L) != 0) {


            if (dataModel != null) {
                productDetailInfoModel = dataModel.getProductDetailInfoModel();
            }
        }
        // A null model passes null to the view instead of leaving the old info in place.
        if ((dirtyFlags & 0x3L) != 0) {

            this.productDetailInfoView.setDataModel(productDetailInfoModel);
        }
    }

}
