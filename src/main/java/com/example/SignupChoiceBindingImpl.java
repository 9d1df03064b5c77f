/*
 * Binds a page header, a header text and a list to a CartViewModel2 through three observed
 * LiveData: items (slot 0), summary (slot 1) and header (slot 2). Each observer and setViewModel
 * OR a bit into mDirtyFlags. executeBindings snapshots and clears the bits, re-reads only the
 * LiveData whose mask matches, and pushes the values through the static setDataModel, setItems and
 * setLayoutManager adapters. The layout manager depends only on the full-invalidate bit 0x10, so
 * it is set after construction or invalidateAll, not when data changes.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SignupChoiceBindingImpl extends SelectChoiceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 4 to 8; slots 0 to 3 are absent here and get
        // setTag(null) in the constructor.
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.recycler_view_card, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SignupChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots covers indices 0 through 8, the highest being the footer's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignupChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData; the casts follow slot indices rather than
        // parameter order, so headerText is slot 2 and the list is slot 3.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.welbevia.provider.welbevia_android_provider.auth.signup.SelectChoiceFooter) bindings[8]
            , (android.view.View) bindings[6]
            , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
            );
        this.pageHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x10, replacing the all-ones start value; 0x10
                // is in every mask below, so the first executeBindings reads all three LiveData
                // and sets the layout manager.
                mDirtyFlags = 0x10L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.CartViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.CartViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; it is in all three data masks (0x19, 0x1a, 0x1c) but not
            // in 0x10, so a new model re-fetches every LiveData and leaves the layout manager
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> ViewModelItems, int fieldId) {
        // Only whole-value changes count; items map to bit 0x1 here, summary to 0x2 and header to
        // 0x4 in the two methods below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> viewModelViewModelItems = null;
        com.example.ViewProvider2 viewModelViewProvider = null;
        com.example.LokiTextViewDataModel viewModelSummaryGetValue = null;
        com.example.CartViewModel2 viewModel = this.viewModel;
        java.util.ArrayList<com.example.ClosableViewModel> viewModelItemsGetValue = null;
        com.example.LokiPageHeaderViewDataModel viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelSummary = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> viewModelState = null;

        // Masks: 0x19 is items (0x1), view model (0x8) and invalidate (0x10); 0x1a swaps in
        // summary (0x2) and 0x1c swaps in header (0x4); 0x1f matches any of them.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelItems
                        viewModelViewModelItems = viewModel.getViewModelItems();
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                    }
                    // Moves the slot-0 observer to the current items LiveData, or passes null when
                    // there is no view model, so events come from the current model's LiveData.
                    updateLiveDataRegistration(0, viewModelViewModelItems);


                    if (viewModelViewModelItems != null) {
                        // read viewModel.viewModelItems.getValue()
                        viewModelItemsGetValue = viewModelViewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    updateLiveDataRegistration(1, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.getValue()
                        viewModelSummaryGetValue = viewModelSummary.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelState = viewModel.getHeader();
                    }
                    // Slot 2 tracks the header LiveData; its value goes to pageHeader, while
                    // headerText takes the summary.
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.header.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
        }
        // Example: after setViewModel alone the flags are 0x8; each of 0x1c, 0x19 and 0x1a
        // matches, so the header, list and header text update, while 0x8 & 0x10 is 0 and the
        // layout-manager call is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.pageHeader, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The view provider has no observer, so it is re-read only when bits 0x1, 0x8 or 0x10
            // are set.
            com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsGetValue, viewModelViewProvider);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null summary value, from a missing view model or an empty LiveData, is passed on
            // to the adapter as it is.
            com.example.ViewBindingAdapters.setDataModel(this.headerText, viewModelSummaryGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelItems
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
