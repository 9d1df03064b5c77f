/*
 * Binds a toolbar-and-list layout to its view model. The recycler takes the item list and view
 * provider; the footer takes a Boolean visibility flag and a footer data model. Three LiveData
 * values are watched in slots 0 to 2, each with its own dirty bit, and executeBindings tests a
 * separate mask per value. An emission from one of them therefore refreshes only what depends on
 * it, while a new model (0x8) or the initial bind (0x10) refreshes everything.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ToolbarListBinding2 extends ToolbarListBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Only the toolbar is found by id, at slot 3; the root, recycler and footer at slots 0 to
        // 2 are found through their tags.
        viewIdToIndex.put(R.id.header_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
    }
    private ToolbarListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the item list, 1 the footer visibility flag and 2 the
        // footer data.
        super(bindingComponent, root, 3
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[2]
            , (widget.UCToolbar) bindings[3]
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
                // Bit 0x10 marks the initial bind and falls inside all four masks tested in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.PracticalAssessmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in each of 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all
     * three LiveData values.
     */
    public void setViewModel(@Nullable com.example.PracticalAssessmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one given to updateLiveDataRegistration; a slot that is not
        // known returns false.
        switch (localFieldId) {
            case 0 :
                return onDataLiveChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.PracticalAssessmentItemVM>>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSecondaryDataChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onDataLiveChanged(MutableLiveData<java.util.List<com.example.PracticalAssessmentItemVM>> DataLive, int fieldId) {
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
    private boolean onFlagChanged(MutableLiveData<java.lang.Boolean> Flag, int fieldId) {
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
    private boolean onSecondaryDataChanged(MutableLiveData<com.example.LokiFooterDataModel> SecondaryData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Reading and clearing together under the lock means bits set during this pass trigger
            // a later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFlag = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.PracticalAssessmentItemVM>> viewModelData = null;
        com.example.ViewProvider2 viewModelItemViewModel = null;
        com.example.PracticalAssessmentVm viewModel = mViewModel;
        com.example.LokiFooterDataModel viewModelSecondaryDataSecondaryDataLive = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelSecondaryDataLive = null;
        java.util.List<com.example.PracticalAssessmentItemVM> viewModelDataLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFlagLive = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is a list change (0x1), a new model (0x8) or the initial bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.b()
                    viewModelData = viewModel.getMutableAssessmentListLiveData();
                    // read viewModel.p()
                    viewModelItemViewModel = viewModel.getViewProvider();
                }


                // Slot 0 follows the current list LiveData, or null without a model, so emissions
                // from a previous list stop marking bit 0x1.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.b().getValue()
                    viewModelDataLive = viewModelData.getValue();
                }
            }

            // 0x1a is 0x2, 0x8 and 0x10. Example: the visibility LiveData emits and sets only 0x2;
            // 0x2 & 0x1a is non-zero, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the
            // visibility is read again and applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.f()
                        viewModelFlagLive = viewModel.getFooterVisibility();
                    }


                    updateLiveDataRegistration(1, viewModelFlagLive);


                    // viewModelFlag stays null when there is no model, no LiveData or no posted
                    // value, and setVisible receives that null unchanged.
                    if (viewModelFlagLive != null) {
                        // read viewModel.f().getValue()
                        viewModelFlag = viewModelFlagLive.getValue();
                    }
            }

            // 0x1c is a footer data change (0x4), a new model or the initial bind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.a()
                        viewModelSecondaryDataLive = viewModel.getMutableFooterLiveData();
                    }


                    updateLiveDataRegistration(2, viewModelSecondaryDataLive);


                    if (viewModelSecondaryDataLive != null) {
                        // read viewModel.a().getValue()
                        viewModelSecondaryDataSecondaryDataLive = viewModelSecondaryDataLive.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When both footer bits are set in one pass, visibility is applied before the footer
            // data model.
            com.example.BindingAdapters.setVisible(this.footer, viewModelFlag);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.footer, viewModelSecondaryDataSecondaryDataLive);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Without a model the recycler receives a null list and a null provider.
            com.example.BindingAdapters.setItems(this.recyclerView, viewModelDataLive, viewModelItemViewModel);
        }
        // The layout manager is set only on the initial bind or after invalidateAll, using the
        // orientation_vertical integer resource.
        if ((dirtyFlags & 0x10L) != 0) {

            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.b()
        flag 1 (0x2L): viewModel.f()
        flag 2 (0x4L): viewModel.a()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
