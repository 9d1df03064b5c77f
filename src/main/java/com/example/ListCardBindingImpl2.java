/*
 * Binds an OrderTicketVm to the one ListCardView in its layout. dirtyFlags uses 0x1 for a value
 * change in the observed LiveData, 0x2 for a new view model and 0x4 for a full invalidation.
 * onFieldChange, setViewModel and invalidateAll set these bits and request a rebind.
 * executeBindings then takes and clears the mask, re-registers the LiveData from
 * getListCardModelLiveData and passes its current value to the card through
 * ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.ListCardView;

public class ListCardBindingImpl2 extends ListCardBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = null;

    private long dirtyFlags = -1L;

    public ListCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, the ListCardView at index 0, and local field count 1 reserves
        // the single LiveData slot used in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap));
    }

    private ListCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ListCardView) bindings[0]
        );

        this.card.setTag(null);

        setRootTag(root);
        // Replaces the -1 start value with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderTicketVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrderTicketVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered LiveData, and returning true tells the base class
                // that the change needs a rebind.
                return onDataChanged((MutableLiveData<ListCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(MutableLiveData<ListCardViewDataModel> DataChanged, int fieldId) {
        // Only BR._all, the id that a LiveData value change carries, marks 0x1; any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListCardViewDataModel viewModelDataValueGetValue = null;
        OrderTicketVm viewModel = this.viewModel;
        MutableLiveData<ListCardViewDataModel> viewModelData = null;

        // Example: the constructor leaves 0x4 and setViewModel ORs in 0x2, giving 0x6. Since 0x6 &
        // 0x7 is non-zero, the LiveData is fetched. A null view model registers null, which drops
        // the old observer, and a null model is then passed to the card.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelData = viewModel.getListCardModelLiveData();
                }
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    viewModelDataValueGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setDataModel(this.card, viewModelDataValueGetValue);
        }
    }
}
