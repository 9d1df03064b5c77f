/*
 * Binds one ItemOrderVm to a CardView holding a FlatCardWithList: the card gets the model's click
 * handler and the list gets its data model. setModel or invalidateAll sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * values to both views. No observable fields are registered, so updates arrive only through
 * setModel or invalidateAll.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatCardWithImageList.FlatCardWithList;

public class FlatCardBinding3 extends CardBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final FlatCardWithList cardWithList;
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to 0x2;
     * executeBindings resets it to 0 after each pass.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        sparseViewIds = null;
    }

    public FlatCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array: slot 0 is the CardView and slot 1 the
        // FlatCardWithList; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds));
    }

    private FlatCardBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields are reserved, which is why onFieldChange below simply returns false.
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cardWithList = (FlatCardWithList) bindings[1];
        this.cardWithList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setModel((ItemOrderVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemOrderVm Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Function0<Unit> modelOnClick = null;
        FlatCardWithListDataModel modelOrderList = null;
        ItemOrderVm model = this.model;

        // Mask 0x3 covers both bits, so a new model and a full invalidation both re-read the
        // model; with a null model both values stay null and are pushed to the views as null.
        if ((dirtyFlags & 0x3) != 0) {


            if (model != null) {
                // read model.onClick
                modelOnClick = model.getOpenOrderDetailScreen();
                // read model.orderList
                modelOrderList = model.getMFlatCardViewDataModel();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            BindingAdapters.setOnClick(this.cardView, modelOnClick);
            this.cardWithList.setDataModel(modelOrderList);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
