/*
 * Binds a layout to a list view model. The layout has a constraint-layout root holding an app bar,
 * a collapsing header, a coordinator and a recycler view. The recycler receives the model's item
 * list and its view provider. All state lives in the mDirtyFlags bit mask: setViewModel, LiveData
 * callbacks and invalidateAll set bits and request a rebind, and executeBindings later takes the
 * mask, clears it and re-reads only what the set bits cover.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class AppBarRecyclerBinding extends AppBarListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id go to slots 2 to 4 of the bindings array; slot 0 (root) and slot 1
     * (recycler) are found through their binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.coordinator_layout, 2);
        viewIdToIndex.put(R.id.appbar, 3);
        viewIdToIndex.put(R.id.collapsing_toolbar, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppBarRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
    }
    private AppBarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the initial-bind bit set, replacing the all-ones starting value, so the
        // first pass also sets up the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits collapse into 0x4, which
                // still matches every mask tested in executeBindings.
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
            setViewModel((com.example.ListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2 and schedules a rebind; a null model is accepted and makes
     * the next pass hand a null list and provider to the recycler.
     */
    public void setViewModel(@Nullable com.example.ListViewModel2 ViewModel) {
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
                return onDataLiveChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any other field id is ignored.
     */
    private boolean onDataLiveChanged(MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> DataLive, int fieldId) {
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
            // The mask is read and cleared together under the lock, so a change arriving while
            // views are being bound sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> viewModelDataLive = null;
        java.util.ArrayList<com.example.ClosableViewModel> javaUtilArrayListViewModelData = null;
        com.example.ViewProvider2 viewModelItemViewModel2 = null;
        com.example.ListViewModel2 viewModel = mViewModel;

        // Example: after setViewModel only 0x2 is set; 0x2 & 0x7 is non-zero, so the list and
        // provider are re-read, but 0x2 & 0x4 is zero, so the layout manager is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.c()
                    viewModelDataLive = viewModel.getViewModelList();
                    // read viewModel.e()
                    viewModelItemViewModel2 = viewModel.getViewProvider();
                }


                // Slot 0 is registered again with whatever LiveData is current, or null when there
                // is no model, so only the current list's changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelDataLive);


                if (viewModelDataLive != null) {
                    // read viewModel.c().getValue()
                    javaUtilArrayListViewModelData = viewModelDataLive.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.BindingAdapters.setItems(this.recyclerView, javaUtilArrayListViewModelData, viewModelItemViewModel2);
        }
        // The layout manager is set only on the initial bind or after invalidateAll, with its
        // orientation read from the orientation_vertical integer resource.
        if ((dirtyFlags & 0x4L) != 0) {

            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.c()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
