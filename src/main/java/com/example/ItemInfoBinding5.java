/*
 * Binds an ItemRefundType to a layout made of a ConstraintLayout root and an ItemInfoView. The
 * refund model's ItemInfoModel goes to the info view, and the model's click function becomes the
 * root's click handler. setItemModel or setVariable stores the model, sets a dirty bit and asks
 * for a rebind; executeBindings later takes and clears the bits under the lock and pushes the
 * values to the views. The model is read once per pass and is not observed, so later changes
 * inside it need another setItemModel.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemInfoBinding5 extends BaseItemInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 0x1 means a new model was set and 0x2 means everything must be rebound. The
     * initial -1 marks every bit dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemInfoBinding5(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the ItemInfoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved because nothing in the model is registered for change
        // callbacks.
        super(bindingComponent, root, 0
                , (ItemInfoView) bindings[1]
        );
        this.itemInfoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not consumed.
        if (BR.viewModel == variableId) {
            setItemModel((ItemRefundType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(ItemRefundType itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a model set during this pass marks
        // new bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRefundType itemModel = this.itemModel;
        ItemInfoModel itemModelGetMRefundModelGetItemInfoModel = null;
        ItemDetailInfo itemModelGetMRefundModel = null;
        Function0<Unit> itemModelGetOnClick = null;

        // Either bit (mask 0x3) triggers the reads. A null model or a null refund model leaves the
        // info model and click as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (itemModel != null) {
                // read itemModel.mRefundModel
                itemModelGetMRefundModel = itemModel.getMRefundModel();
                // read itemModel::onClick
                itemModelGetOnClick = itemModel.getOnClick();
            }


            if (itemModelGetMRefundModel != null) {
                // read itemModel.mRefundModel.getItemInfoModel()
                itemModelGetMRefundModelGetItemInfoModel = itemModelGetMRefundModel.getItemInfoModel();
            }
        }
        // The null values are still pushed, so the info view and the root's click adapter receive
        // null rather than keeping the previous model's data.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemInfoView.setDataModel(itemModelGetMRefundModelGetItemInfoModel);
            BindingAdapters.setOnClick(this.rootLayout, itemModelGetOnClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
