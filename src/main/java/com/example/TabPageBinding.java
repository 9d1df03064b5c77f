/*
 * Binds a tabbed page layout to its view model, filling the page header view and the image view;
 * the tab layout and view pager are captured but get no bound values. The header value comes
 * through a LiveData watched in slot 0, so each emission marks bit 0x1 and refreshes only the
 * header. The image data model is read straight from the view model with no observation, so it is
 * refreshed only by a new model or a full invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class TabPageBinding extends TabPageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 7 are found by id (the divider comes from the line id at slot 6); the header and
     * image at slots 1 and 2 are found through their tags.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.coordinator_layout, 3);
        viewIdToIndex.put(R.id.app_bar_layout, 4);
        viewIdToIndex.put(R.id.tab_layout, 5);
        viewIdToIndex.put(R.id.line, 6);
        viewIdToIndex.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
    }
    private TabPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the page header LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]
            , (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.pageHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the initial bind and falls inside both masks tested in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.OrderHistoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of both 0x7 and 0x6, so a new model refreshes the header and the image.
     */
    public void setViewModel(@Nullable com.example.OrderHistoryVm ViewModel) {
        this.mViewModel = ViewModel;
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
                return onDataLiveChanged((androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onDataLiveChanged(MutableLiveData<com.example.LokiPageHeaderViewDataModel> DataLive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.example.LokiPageHeaderViewDataModel viewModelDataLive = null;
        com.example.LokiImageViewDataModel viewModelImageDataModel = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> viewModelData = null;
        com.example.OrderHistoryVm viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The image is a plain value, not LiveData, so it is re-read only for a new model or
            // the initial bind (0x6); a different image returned later by getImage reaches the
            // view only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.c()
                    viewModelImageDataModel = viewModel.getImage();
                }
            }


                // The header sits under the outer 0x7 test, so a header LiveData emission (0x1)
                // alone is enough to re-read it.
                if (viewModel != null) {
                    // read viewModel.b()
                    viewModelData = viewModel.getPageHeader();
                }


                // Slot 0 is pointed at the current header LiveData, or at null without a model, so
                // only that LiveData's emissions reach onFieldChange.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.b().getValue()
                    viewModelDataLive = viewModelData.getValue();
                }
        }
        // Example: the header LiveData emits and sets 0x1; 0x1 & 0x7 is non-zero, so the header is
        // rebound, while 0x1 & 0x6 is zero, so the image is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.pageHeader, viewModelDataLive);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.image, viewModelImageDataModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.b()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
