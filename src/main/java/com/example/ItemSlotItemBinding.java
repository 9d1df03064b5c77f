/*
 * Binds a SlotItemVm to one ListActionCardView by observing the view model's data LiveData of
 * CardState in slot 0. setViewModel sets bit 0x2, a LiveData change sets 0x1, and invalidateAll
 * sets 0x4. Any of them falls within mask 0x7, so executeBindings re-reads the value, sets the
 * card's visibility according to whether that value is null, and hands the same value to
 * ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSlotItemBinding extends ListActionCardBaseBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The card is the only mapped view, at index 0.
     */
    public ItemSlotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSlotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, the data value.
        super(bindingComponent, root, 1
            , (com.welbevia.loki.widgets.components.ListActionCardView) bindings[0]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * Returns false for any id other than BR.viewModel; an object that is not a SlotItemVm throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.SlotItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SlotItemVm ViewModel) {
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
                return onChangeData((androidx.lifecycle.MutableLiveData<com.example.CardState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; other field ids are
     * ignored.
     */
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.example.CardState> viewModelData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataGetValueAndroidDatabindingDataBinderNull = false;
        androidx.lifecycle.MutableLiveData<com.example.CardState> viewModelData = null;
        com.example.SlotItemVm viewModel = this.viewModel;
        com.example.CardState viewModelDataGetValue = null;

        // With a null view model, or a data LiveData holding null, the card receives visibility
        // false and a null data model; any non-null CardState makes the visibility true.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelData = viewModel.getData();
                }
                // When there is no view model, null is passed here, which drops the slot 0
                // observer so that an old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    viewModelDataGetValue = viewModelData.getValue();
                }


                // the card is shown only while there is data
                viewModelDataGetValueAndroidDatabindingDataBinderNull = (viewModelDataGetValue) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied before the data model is handed to the card.
            com.example.BindingAdapters.setVisible(this.card, viewModelDataGetValueAndroidDatabindingDataBinderNull);
            com.example.ViewBindingAdapters.setDataModel(this.card, viewModelDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
