/*
 * Binds a LokiPageHeaderView to the header LiveData of a PageViewModel, while the app bar, tab
 * layout and view pager are only exposed as fields. dirtyFlags holds three bits, set by
 * invalidateAll, setViewModel and onFieldChange. executeBindings clears those bits, re-registers
 * the header LiveData and passes its current value to the page header.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageHeaderTabsBinding extends BasePageHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // appBar, tabs and viewpager are found by id into slots 2 to 4, so only the root and page
        // header rely on binding tags.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    // bit 0: header LiveData, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1L;

    /**
     * Five slots: 0 is the root, 1 the page header, and 2 to 4 come from the id map.
     */
    public PageHeaderTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 5,
                sIncludes, sViewsWithIds
            )
        );
    }

    private PageHeaderTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field, the header LiveData registered at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // initialize components

        this.pageHeader.setTag(null);
        // The root CoordinatorLayout is kept in a private field of this class, since the base
        // class has no root reference.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; the single mask 0x7 in executeBindings covers it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2; with a null view model the next pass unregisters slot 0 and sends null to the page
     * header.
     */
    public void setViewModel(@Nullable PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> viewModelHeaderLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.PageViewModel viewModel = this.viewModel;
        com.example.LokiPageHeaderViewDataModel viewModelHeaderLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> viewModelHeaderLiveData = null;

        // With one observed field every dirty bit needs the same work, so reading and applying
        // share the 0x7 mask; a header change (0x1), a new view model (0x2) or a full rebind (0x4)
        // each re-read the LiveData and reapply its value.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headerLiveData
                        viewModelHeaderLiveData = viewModel.getHeaderLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelHeaderLiveData);


                    if (viewModelHeaderLiveData != null) {
                        // read viewModel.headerLiveData.getValue()
                        viewModelHeaderLiveGetValue = viewModelHeaderLiveData.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.pageHeader, viewModelHeaderLiveGetValue);
        }
    }

}
