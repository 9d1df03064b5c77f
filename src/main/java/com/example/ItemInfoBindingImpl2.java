/*
 * Binds an ItemAddDetailVm to a card containing a badge text, an item info view and a labeled edit
 * field. Setting the view model or invalidating sets a dirty bit and requests a rebind.
 * executeBindings then reads the badge data, the label visibility and the item model. It passes
 * the item's info and summary to the info view and the edit field, and shows or hides the edit
 * field. Nothing observable is tracked, so model changes need another setViewModel or
 * invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiLabelEditTextView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public class ItemInfoBindingImpl2 extends ItemInfoBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView mboundView0;
    /**
     * Badge text held at slot 1, bound from the view model's badge data model.
     */
    private final LokiTextView mboundView1;
    /**
     * Labeled edit field at slot 3; it receives the item summary and the view model's label
     * visibility.
     */
    private final LokiLabelEditTextView editView;

    public ItemInfoBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Four slots: card root at 0, badge at 1, item info view at 2 and edit field at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemInfoView) bindings[2]
            );
        this.itemInfoView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LokiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.editView = (LokiLabelEditTextView) bindings[3];
        this.editView.setTag(null);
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
            setViewModel((ItemAddDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemAddDetailVm ViewModel) {
        // Stored in the viewModel field declared by the base class, which executeBindings reads
        // back into a local.
        this.viewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ItemAddDetailVm viewModel = this.viewModel;
        ItemInfoModel mitemModelDataModel = null;
        LokiLabelEditTextViewDataModel mitemModelPairModel = null;
        boolean viewModelMLabelVisibility = false;
        LokiTextViewDataModel viewModelBadgeTextViewDataModel = null;

        // Bits 0x1 and 0x2 both cause a full reread of all four values.
        if ((dirtyFlags & 0x3L) != 0) {
            ItemModel mitemModel = null;
            // With a null view model the visibility stays false and all data models stay null.
            if (viewModel != null) {
                // read viewModel.getBadgeTextViewDataModel()
                viewModelBadgeTextViewDataModel = viewModel.getBadgeTextViewDataModel();
                // read viewModel.getMLabelVisibility()
                viewModelMLabelVisibility = viewModel.getMLabelVisibility();
                // read viewModel.getMItemModel()
                mitemModel = viewModel.getMItemModel();
            }

            // The info view gets getItemInfo and the edit field gets getSummary; both stay null
            // when the item model is null.
            if (mitemModel != null) {
                // read viewModel.mItemModel.dataModel
                mitemModelDataModel = mitemModel.getItemInfo();
                // read viewModel.mItemModel.pairModel
                mitemModelPairModel = mitemModel.getSummary();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemInfoView.setDataModel(mitemModelDataModel);
            ViewBindingAdapters.setDataModel(this.mboundView1, viewModelBadgeTextViewDataModel);
            ViewBindingAdapters.setDataModel(this.editView, mitemModelPairModel);
            // Visibility is applied after the data model, so the edit field receives its data even
            // when it ends up hidden.
            BindingAdapters.setVisible(this.editView, viewModelMLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
