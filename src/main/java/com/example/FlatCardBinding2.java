/*
 * Binds a FlatCardVm onto a layout whose root is itself a FlatCardView, so a single tagged view is
 * mapped into slot 0. setData stores the vm, sets bit 0 and requests a rebind. executeBindings
 * then takes the vm's flat card data model and hands it to the card through ViewBindingAdapters,
 * passing null when no vm is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatCardView;

public class FlatCardBinding2 extends FlatCardBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FlatCardView card;

    public FlatCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FlatCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing observable is tracked, and the base takes no views.
        super(bindingComponent, root, 0
            );
        this.card = (FlatCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone. The 0x3 mask below treats it the same as a
                // data change.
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
        if (BR.viewModel == variableId) {
            // BR.viewModel is the only id accepted, and its value must be a FlatCardVm or null.
            setData((FlatCardVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable FlatCardVm Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never mark the binding dirty.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock ensures a concurrent setData is not lost; it re-sets its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FlatCardViewDataModel dataFlatCardViewDataModel = null;
        FlatCardVm data = this.data;

        // Example: with flags 0x2 from construction and no data yet, data is null, so the card
        // receives a null data model.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataFlatCardViewDataModel = data.getFlatCardViewDataModel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setDataModel(this.card, dataFlatCardViewDataModel);
        }
    }
    // bit 0: data changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
