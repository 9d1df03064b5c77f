/*
 * Binds a SlotHeaderVm to a single TextStack by observing the view model's items LiveData, a list
 * of text data models, in slot 0. setViewModel, a change to that LiveData and invalidateAll set
 * bits 0x2, 0x1 and 0x4 respectively. executeBindings passes the current list to
 * ViewBindingAdapters.setDataModel, and because the single mask 0x7 covers all three bits, any of
 * them causes the LiveData to be re-read and the whole list to be rebound.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSlotHeaderBinding extends TextStackBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final com.welbevia.loki.widgets.components.TextStack textStack;

    /**
     * One binding slot: the TextStack at index 0.
     */
    public ItemSlotHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSlotHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, holding the items list.
        super(bindingComponent, root, 1
            );
        this.textStack = (com.welbevia.loki.widgets.components.TextStack) bindings[0];
        this.textStack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-invalidation bit. Assigning it replaces any pending bits, which loses
     * nothing because the 0x7 mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any variable other than BR.viewModel; an object that is not a SlotHeaderVm
     * throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.SlotHeaderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SlotHeaderVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; other field ids return
     * false.
     */
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding mark a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.SlotHeaderVm viewModel = this.viewModel;
        java.util.List<com.example.LokiTextViewDataModel> viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                // With a null view model, null is registered here, which leaves slot 0 without an
                // observed LiveData, and the list bound below is null.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.textStack, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
