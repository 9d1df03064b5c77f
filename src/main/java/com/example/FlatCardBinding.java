/*
 * Binds an EventSchedulerHeaderVm to one FlatCardView. It observes the view model's header card
 * LiveData in slot 0 and passes the current value to ViewBindingAdapters.setDataModel.
 * setViewModel and the LiveData callback only raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the observer against the
 * current view model, reads the value and updates the card.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.FlatCardView;

public class FlatCardBinding extends FlatCardBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FlatCardView card;
    /**
     * Bits: 0x1 means the header LiveData changed, 0x2 means a new view model, 0x4 means a full
     * invalidation. The starting -1 is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FlatCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 collects the single bound view at index 0, which the private constructor
        // casts to the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FlatCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot holds the header card LiveData.
        super(bindingComponent, root, 1
        );
        this.card = (FlatCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventSchedulerHeaderVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EventSchedulerHeaderVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass read getHeaderFlatCardLiveData from the new view model and
            // move slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataLiveData(
                        (MutableLiveData<FlatCardViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataLiveData(
            MutableLiveData<FlatCardViewDataModel> dataLiveData, int fieldId) {
        // Only a whole-object change sets 0x1 and reports a rebind; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a bit raised during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventSchedulerHeaderVm viewModel = this.viewModel;
        MutableLiveData<FlatCardViewDataModel> viewModel1HeaderFlatCardLiveData = null;
        FlatCardViewDataModel viewModelHeaderFlatCardLiveDataValue = null;

        // 0x7 covers all three bits, so any dirty reason re-reads the chain. For example, a header
        // LiveData post sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.headerFlatCardLiveData
                viewModel1HeaderFlatCardLiveData = viewModel.getHeaderFlatCardLiveData();
            }
            // Registering even a null LiveData drops any observer on a previous view model's
            // LiveData.
            updateLiveDataRegistration(0, viewModel1HeaderFlatCardLiveData);


            if (viewModel1HeaderFlatCardLiveData != null) {
                // read viewModel.headerFlatCardLiveData.getValue()
                viewModelHeaderFlatCardLiveDataValue = viewModel1HeaderFlatCardLiveData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The card receives null when the view model, its LiveData or the LiveData's value is
            // null.
            ViewBindingAdapters.setDataModel(this.card, viewModelHeaderFlatCardLiveDataValue);
        }
    }

}
