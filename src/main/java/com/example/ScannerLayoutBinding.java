/*
 * Binds this layout's card view to a ScanItemVm through one LiveData that the model exposes.
 * Setting the model or a change in that LiveData sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers the observer and passes the current
 * value to the card's adapter.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScannerLayoutBinding extends ViewBindingBase  {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The app bar, header, parent layout and scanner frame are found by id into slots 2 to 5. Slot
     * 0 (root) and slot 1 (card) come from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.app_bar_layout, 2);
        sViewsWithIds.put(AppResources.ViewIds.loki_header, 3);
        sViewsWithIds.put(AppResources.ViewIds.parent_layout, 4);
        sViewsWithIds.put(AppResources.ViewIds.scanner, 5);
    }

    /**
     * Six slots cover indices 0 to 5.
     */
    public ScannerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The root CoordinatorLayout in slot 0 becomes the coordinatorLayout field. The 1 is the
     * single watched LiveData slot.
     */
    private ScannerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.welbevia.loki.widgets.components.FlatActionCardView) bindings[1]
                , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
        );
        // Only the root and the card carried binding tags, so only their tags are cleared.
        this.coordinatorLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.example.ScanItemVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model in the inherited viewModel and sets bit 0x2, so the next pass fetches the
     * card LiveData from the new model.
     */
    public void setViewModel(ScanItemVm ViewModel) {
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
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all by setting bit 0x1 and returning true. Other field ids return false.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel> ViewModelData, int fieldId) {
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
        com.example.ScanItemVm viewModel = this.viewModel;
        com.example.FlatActionCardViewDataModel viewModelDataGet = null;
        androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel> viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelData = viewModel.getMarkReceiveFlatActionCardModelLiveData();
                }
                updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                viewModelDataGet = viewModelData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.card, viewModelDataGet);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMarkReceiveFlatActionCardModelLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
