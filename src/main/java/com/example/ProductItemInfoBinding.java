/*
 * Binds a SkuItemVm to a card holding a badge title and an item info view. setModel stores the
 * model and marks it dirty. executeBindings reads the model, then reads the nested item model for
 * the package flag and info data. It applies click handling to the card, visibility and data to
 * the title, and the info data to the item info view. Views are mapped in the constructor and held
 * privately, since the base class exposes none.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemInfoBinding extends ProductInfoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final com.welbevia.loki.widgets.atoms.LokiTextView titleView;
    @NonNull
    private final com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView itemInfoView;

    private long dirtyFlags = -1;
    public ProductItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the card, 1 the title and 2 the item info view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[1];
        this.titleView.setTag(null);
        this.itemInfoView = (com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView) bindings[2];
        this.itemInfoView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, inside the 0x3 mask tested by executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model id goes to setModel; other ids return false.
        if (BR.model == variableId) {
            setModel((SkuItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SkuItemVm Model) {
        this.model = Model;
        synchronized(this) {
            // Set under the lock before the rebind request so the pass sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together lets a model set mid-pass raise a fresh flag.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelIsPackage = false;
        ItemModel modelGetItemModel = null;
        Function0<Unit> modelGetOnClick = null;
        LokiTextViewDataModel modelGetBadgeTextViewDataModel = null;
        ItemInfoModel itemInfoDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.itemModel
                    modelGetItemModel = model.getItemModel();
                    // read model.badgeTextViewDataModel
                    modelGetBadgeTextViewDataModel = model.getBadgeTextViewDataModel();
                    // read model.onClick
                    modelGetOnClick = model.getOnClick();
                }


                // This second guard covers a null model too, since modelGetItemModel then stays
                // null; for example, a null model gives isPackage false and null info data.
                if (modelGetItemModel != null) {
                    // read model.itemModel.isPackage
                    modelIsPackage = modelGetItemModel.isPackage();
                    // read model.itemModel.infoDataModel
                    itemInfoDataModel = modelGetItemModel.getItemInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen even for a null model, so the card gets a null click handler
            // and the title is passed false visibility.
            BindingAdapters.setOnClick(this.cardView, modelGetOnClick);
            BindingAdapters.setVisible(this.titleView, modelIsPackage);
            ViewBindingAdapters.setDataModel(this.titleView, modelGetBadgeTextViewDataModel);
            // The item info view's own setDataModel is called directly rather than through an
            // adapter class.
            this.itemInfoView.setDataModel(itemInfoDataModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
