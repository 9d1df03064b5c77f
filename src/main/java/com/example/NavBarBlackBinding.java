/*
 * Binds a dark toolbar layout to a NavBarBlackVm: the toolbar title comes from a LiveData, while a
 * sticky header widget and a rate-card action button come from plain getters. The title LiveData
 * uses observer slot 0 and sets bit 0x1 when it emits; setViewModel sets 0x2 and invalidateAll
 * sets 0x4. executeBindings re-reads the title on any of the three bits but reads and applies the
 * widget and button only on 0x2 or 0x4, so a title change touches only the toolbar.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailWidgetModel;

import widget.UCCustomButton;
import widget.UCToolbar;

public class NavBarBlackBinding extends ToolbarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    public NavBarBlackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private NavBarBlackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot for the title LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (UCToolbar) bindings[2]
            , (UCCustomButton) bindings[3]
            );
        this.root.setTag(null);
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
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
            setViewModel((NavBarBlackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NavBarBlackVm ViewModel) {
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
                // The cast matches the only LiveData registered in slot 0, the
                // MutableLiveData<String> returned by getTitle.
                return onChangeData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MutableLiveData<String> Data, int fieldId) {
        // Only whole-value change events mark the title dirty; returning true makes the base class
        // request a rebind.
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
        NavBarBlackVm viewModel = mViewModel;
        String viewModelDataValue = null;
        boolean viewModelRateCardPresent = false;
        HeadDetailWidgetModel viewModelStickyWidget = null;
        Function0<Unit> viewModelOnRateCardClicked = null;
        MutableLiveData<String> viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelData = viewModel.getTitle();
                }
                // Re-registering on each pass through this block replaces the old observer when a
                // new view model brings a different title LiveData; a null view model unregisters
                // slot 0.
                updateLiveDataRegistration(0, viewModelData);


                // A missing LiveData or one with no value leaves the title null.
                if (viewModelData != null) {
                    // read viewModel.title.value
                    viewModelDataValue = viewModelData.getValue();
                }


                // Example: the title emits, so dirtyFlags is 0x1. 0x1 & 0x7 is non-zero, so the
                // title is read, but 0x1 & 0x6 is zero, so these getters are skipped and the
                // widget and button block below does not run.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onRateCardClicked
                    viewModelOnRateCardClicked = viewModel.getOnRateCardClicked();
                    // read viewModel.stickyWidget
                    viewModelStickyWidget = viewModel.getStickyWidget();
                    // read viewModel.rateCardPresent
                    viewModelRateCardPresent = viewModel.getRateCardPresent();
                }
        }
        // Uses the same 0x6 mask as the reads, so the unread defaults (null widget, false, null
        // callback) are never applied on a title-only pass.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setWidgetModel(this.contentLayout, viewModelStickyWidget);
            BindingAdapters.setVisible((View) this.actionButton, viewModelRateCardPresent);
            BindingAdapters.setOnClick(this.actionButton, viewModelOnRateCardClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setTitle(this.toolbar, viewModelDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
