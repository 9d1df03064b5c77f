/*
 * Binds one KitVerifiedVm to a single card view by handing the item's card data model to a binding
 * adapter. setItem and invalidateAll set a dirty bit and request a rebind, and executeBindings
 * clears the bits and pushes the data model when bit 0x1 (new item) or bit 0x2 (full invalidation)
 * is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatBoldCardView;

public class CardBinding extends CardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-entry array holds the root layout at index 0 and the card at index 1; no views are
        // id-only, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FlatBoldCardView) bindings[1]
        );
        card.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item is registered under the model variable id, so callers set it with BR.model.
        if (BR.model == variableId) {
            setItem((KitVerifiedVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable KitVerifiedVm item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies on BR.model, the same id setVariable accepts for this item.
        notifyPropertyChanged(BR.model);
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
        FlatBoldCardViewDataModel item2CardDataModel = null;
        KitVerifiedVm item = this.item;

        // Either bit leads to a re-read; a null item leaves the data model null, and that null is
        // still passed to the card adapter.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.flatBoldCardViewDataModel
                item2CardDataModel = item.getFlatBoldCardViewDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setDataModel(this.card, item2CardDataModel);
        }
    }
}
