/*
 * Binds a layout with a recycler view and a footer to its view model. The recycler takes the item
 * list and view provider; the footer takes a footer data model. Each of the two values is observed
 * as LiveData in its own slot, with its own dirty bit. Because the branches in executeBindings
 * test separate masks, a change to one LiveData refreshes only the view that depends on it, while
 * a new view model or the initial bind refreshes both.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class FooterListBinding2 extends FooterListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, the root, recycler and footer are all located through their binding tags.
     */
    private static final SparseIntArray viewIdToIndex = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FooterListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has 3 slots: 0 is the root, 1 the recycler and 2 the footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
    }
    private FooterListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the item list LiveData and 1 for the footer
        // data LiveData.
        super(bindingComponent, root, 2
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.footer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the initial bind and lies inside every mask tested in
                // executeBindings, so all views are refreshed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.example.OrderSuccessVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of both 0xd and 0xe, so a new model re-reads the list and the footer data.
     */
    public void setViewModel(@Nullable com.example.OrderSuccessVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; a slot that is not
        // known returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onDataLiveChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>>) object, fieldId);
            case 1 :
                return onSecondaryDataChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
        }
        return false;
    }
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
    private boolean onSecondaryDataChanged(MutableLiveData<com.example.LokiFooterDataModel> SecondaryData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and clearing under the lock lets updates made during this pass queue a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.example.ViewProvider2 viewModelItemViewModel = null;
        java.util.ArrayList<com.example.ClosableViewModel> viewModelDataLive = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> viewModelData = null;
        com.example.LokiFooterDataModel viewModelSecondaryDataSecondaryDataLive = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelSecondaryDataLive = null;
        com.example.OrderSuccessVm viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a list change (0x1), a new model (0x4) and the initial bind (0x8); a
            // footer-only change skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.d()
                    viewModelItemViewModel = viewModel.getViewProvider();
                    // read viewModel.b()
                    viewModelData = viewModel.getViewModelList();
                }


                // Slot 0 is re-pointed at the current list LiveData, or at null when there is no
                // model, so only that list's emissions mark bit 0x1.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.b().getValue()
                    viewModelDataLive = viewModelData.getValue();
                }
            }

                // 0xe is 0x2, 0x4 and 0x8. Example: the footer LiveData emits and sets only 0x2;
                // 0x2 & 0xd is zero, so the recycler is left alone, while 0x2 & 0xe is non-zero,
                // so the footer value is read again.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.c()
                            viewModelSecondaryDataLive = viewModel.getLokiFooterDataModel();
                        }


                        // Slot 1 tracks the footer LiveData in the same way slot 0 tracks the
                        // list.
                        updateLiveDataRegistration(1, viewModelSecondaryDataLive);


                        if (viewModelSecondaryDataLive != null) {
                            // read viewModel.c().getValue()
                            viewModelSecondaryDataSecondaryDataLive = viewModelSecondaryDataLive.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The footer receives null when there is no model, no LiveData, or no value posted
            // yet.
            com.example.ViewBindingAdapters.setDataModel(this.footer, viewModelSecondaryDataSecondaryDataLive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.BindingAdapters.setItems(this.recyclerView, viewModelDataLive, viewModelItemViewModel);
        }
        // The layout manager is configured only on the initial bind or after invalidateAll, never
        // when data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.b()
        flag 1 (0x2L): viewModel.c()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
