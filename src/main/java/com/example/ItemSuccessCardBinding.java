/*
 * Binds a success card view inside a constraint layout to a success card model. setModel stores
 * the model in the inherited field and sets bit 0x1, and invalidateAll, which the constructor also
 * calls, sets bit 0x2. executeBindings snapshots and clears the flags under the lock. When either
 * bit is set, it reads the card data model and hands it to the card view. No observable fields are
 * tracked, so a change inside the model shows only after setModel or invalidateAll runs again.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSuccessCardBinding extends OrderSuccessBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.welbevia.provider.welbevia_android_provider.storefrontUI.orderSuccess.SuccessCardView successCard;
    private long dirtyFlags = -1L;

    public ItemSuccessCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 is the root layout and 1 is the card view.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 2, includedLayouts, viewIdMap));
    }
    private ItemSuccessCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.successCard = (com.welbevia.provider.welbevia_android_provider.storefrontUI.orderSuccess.SuccessCardView) bindings[1];
        this.successCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the BR.viewModel id is handled, and any other id returns false without touching
        // state. A variable of another type fails the cast with ClassCastException.
        if (com.example.BR.viewModel == variableId) {
            setModel((com.example.SuccessCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.SuccessCardVm model) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new reference.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.SuccessCardDataModel modelSuccessCardDataModel = null;
        com.example.SuccessCardVm model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the data model null, and that null is still passed to
                // setDataModel.
                if (model != null) {
                    // read model.successCardDataModel
                    modelSuccessCardDataModel = model.getSuccessCardDataModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.successCard.setDataModel(modelSuccessCardDataModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
