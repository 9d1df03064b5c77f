/*
 * Renders a HeaderFlatBoldCardVm into a CardView root that contains one FlatBoldCardView. The two
 * tagged views are mapped, with the card in slot 0 and the bold card in slot 1. setData marks bit
 * 0 and requests a rebind. executeBindings then passes the vm's flat bold card data model to the
 * bold card through ViewBindingAdapters, while the outer card itself receives no data.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatBoldCardView;

public class CardPairBinding extends CardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView card;
    @NonNull
    private final FlatBoldCardView boldCard;

    public CardPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root CardView and the inner FlatBoldCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base declares no views, so only localFieldCount 0 is passed, since nothing
        // observable is watched.
        super(bindingComponent, root, 0
            );
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.boldCard = (FlatBoldCardView) bindings[1];
        this.boldCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone, which executeBindings'
                // 0x3 mask still picks up.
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
        // Routes BR.viewModel to setData; any other id returns false. A value of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setData((HeaderFlatBoldCardVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable HeaderFlatBoldCardVm Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock hands each change to exactly one bind pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FlatBoldCardViewDataModel dataFlatBoldCardViewDataModel = null;
        HeaderFlatBoldCardVm data = this.data;

        // Example: after setData(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, but data is
        // null. The model stays null, and setDataModel below receives null.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataFlatBoldCardViewDataModel = data.getFlatBoldCardViewDataModel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setDataModel(this.boldCard, dataFlatBoldCardViewDataModel);
        }
    }
    // bit 0: data changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
