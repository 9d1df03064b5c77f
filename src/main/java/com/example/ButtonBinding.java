/*
 * Binds a FeedbackTagVm to a single LokiButtonView. It observes the view model's button data
 * LiveData and passes the current value to ViewBindingAdapters.setDataModel. setViewModel and the
 * LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, then does the reading and the view update. The
 * observed LiveData sits in observer slot 0 and is re-registered on each pass, so it follows
 * whichever view model is current.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.LokiButtonView;

public class ButtonBinding extends ButtonBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LokiButtonView button;
    /**
     * Bits: 0x1 means the observed LiveData changed, 0x2 means a new view model was set, 0x4 means
     * a full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 tells mapBindings to collect one bound view, which lands at index 0. The
        // null includes and ids arrays mean there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the button data LiveData that executeBindings
        // observes.
        super(bindingComponent, root, 1
        );
        this.button = (LokiButtonView) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the button even before a view model is
        // set; in that case the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because the 0x7 mask in executeBindings treats 0x4
            // like any other bit.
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
            // A value of another type throws ClassCastException here. Any id other than
            // BR.viewModel leaves the binding unchanged and returns false.
            setViewModel((FeedbackTagVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedbackTagVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 records the view model swap, so the next pass calls getButtonDataModel on the
            // new view model and moves the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered in executeBindings, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataLiveData(
                        (MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataLiveData(
            MutableLiveData<LokiButtonViewDataModel> ViewModelDataLiveData, int fieldId) {
        // Only a whole-object change marks the value dirty. Returning true reports that a rebind
        // is needed.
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
            // Taking and zeroing the flags in one locked step means a bit set by a callback during
            // this pass survives for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackTagVm viewModel = this.viewModel;
        MutableLiveData<LokiButtonViewDataModel> viewModelDataLiveData = null;
        LokiButtonViewDataModel viewModelDataLiveDataValue = null;

        // 0x7 is the union of all three bits, so any reason re-reads the whole chain. For example,
        // a LiveData post sets only 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.buttonDataModel
                viewModelDataLiveData = viewModel.getButtonDataModel();
            }
            // Called even when the LiveData is null, so an observer left on a previous view
            // model's LiveData is dropped and slot 0 tracks only the current one.
            updateLiveDataRegistration(0, viewModelDataLiveData);


            if (viewModelDataLiveData != null) {
                // read viewModel.buttonDataModel.getValue()
                viewModelDataLiveDataValue = viewModelDataLiveData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, a null LiveData or a null value all reach the adapter as null.
            ViewBindingAdapters.setDataModel(this.button, viewModelDataLiveDataValue);
        }
    }

}
