/*
 * Binds a page layout to a SelectItemsVm, observing the view model's item list and header summary
 * LiveData and pushing them into the RecyclerView and the page header. Dirty bits are 0x1 for
 * items, 0x2 for summary, 0x4 for a new view model and 0x8 for a full rebind. Unlike
 * CongratsBindingImpl, slot 0 here is items and slot 1 is summary. setViewModel, invalidateAll and
 * the onChange handlers set bits under the lock. executeBindings drains them, re-reads only the
 * selected values and re-registers observers before calling the adapters.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageLayoutBindingImpl extends PageLayoutBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The coordinator, app bar and footer are located by id into slots 3, 4 and 5, which the
        // constructor casts to those types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.coordinator_layout, 3);
        sViewsWithIds.put(AppResources.ViewIds.app_bar_layout, 4);
        sViewsWithIds.put(AppResources.ViewIds.footer, 5);
    }
    private long mDirtyFlags = -1L;

    public PageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the content layout (root), 1 the page header, 2 the RecyclerView and 3
        // to 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 is items and 1 is summary.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[5]
            , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The three id-mapped views from slots 3 to 5 are not touched here.
        this.contentLayout.setTag(null);
        this.pageHeader.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; every branch mask in executeBindings includes 0x8, so the first
                // pass refreshes the header, the list and the layout manager.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel returns false; a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SelectItemsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectItemsVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads items, viewProvider and
            // summary and moves both observers to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the slots passed to updateLiveDataRegistration in
                // executeBindings; any other slot returns false.
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<ClosableViewModel>>) object, fieldId);
            case 1 :
                return onChangeSummary((androidx.lifecycle.MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<ClosableViewModel>> ItemsViewModel, int fieldId) {
        // Only BR._all marks items dirty with 0x1; onChangeSummary does the same for 0x2. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(androidx.lifecycle.MutableLiveData<LokiPageHeaderViewDataModel> SummaryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so that changes made during the pass queue
        // a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LokiPageHeaderViewDataModel viewModelSummaryGetValue = null;
        ViewProvider2 viewModelViewProvider = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<ClosableViewModel>> viewModelItems = null;
        com.example.SelectItemsVm viewModel = this.viewModel;
        java.util.ArrayList<ClosableViewModel> viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<LokiPageHeaderViewDataModel> viewModelSummary = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers items, view model and full rebind. Example: a summary change sets only
            // 0x2; 0x2 & 0xd = 0 leaves the list alone, while 0x2 & 0xe = 0x2 refreshes the
            // header.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getMVmList();
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                    }
                    // Slot 0 links the items LiveData to onChangeItems; it is null when no view
                    // model is set.
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getMLokiPageHeaderViewDataModel();
                    }
                    // Slot 1 links the summary LiveData to onChangeSummary.
                    updateLiveDataRegistration(1, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.getValue()
                        viewModelSummaryGetValue = viewModelSummary.getValue();
                    }
            }
        }
        // The header receives null when the view model, its summary LiveData or that LiveData's
        // value is null.
        if ((dirtyFlags & 0xeL) != 0) {

                // read ViewBindingAdapters.setDataModel(pageHeader, viewModel.summary.getValue())
                com.example.ViewBindingAdapters.setDataModel(this.pageHeader, viewModelSummaryGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read BindingAdapters.setItems(recyclerView, viewModel.items.getValue(), viewModel.viewProvider)
                com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsGetValue, viewModelViewProvider);
        }
        // Applied only on a full rebind; the first argument here is a null Integer, while the
        // other list bindings pass the layout_manager_linear resource value.
        if ((dirtyFlags & 0x8L) != 0) {

                // read BindingAdapters.setLayoutManager(recyclerView, (java.lang.Integer) null, recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0)
                com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
    }
}
