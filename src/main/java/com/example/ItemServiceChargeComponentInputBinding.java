/*
 * Binds a ServiceChargeInputVm to a row that shows a component label, a count displayed in two
 * text views, and a list whose visibility follows a LiveData flag. Two LiveData values, amount and
 * rate-card visibility, are observed in slots 0 and 1. The invoice component, the edit visibility
 * and the edit click are plain getters, read only when the view model is set or everything is
 * invalidated. The bits are 0x1 count, 0x2 list visibility, 0x4 view model and 0x8 full
 * invalidation, and executeBindings applies only the groups whose bits are set.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import widget.UCTextView;

public class ItemServiceChargeComponentInputBinding extends ServiceChargeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The input view is found by its id and placed in slot 5, which the constructor passes to
        // the base class as the container layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.AppResources.ViewIds.input, 5);
    }
    
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final UCTextView label;

    /**
     * Six slots, indexes 0 to 5: the root layout at 0, the label at 1, the id-mapped container at
     * 5, and the other three views in between.
     */
    public ItemServiceChargeComponentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceChargeComponentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observed LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (widget.UCTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (widget.UCTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.label = (UCTextView) bindings[1];
        this.label.setTag(null);
        this.list.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.example.ServiceChargeInputVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which every mask in executeBindings (0xc, 0xd, 0xe) contains, so a new view
     * model refreshes all bindings and both observer slots.
     */
    public void setViewModel(@Nullable ServiceChargeInputVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change (BR._all), which sets the count bit;
     * onChangeShowList does the same for bit 0x2.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmpty = false;
        java.lang.Boolean viewModelShowListGetValue = null;
        java.lang.Integer viewModelCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelComponentName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowList = null;
        com.example.ServiceChargeInputVm viewModel = this.viewModel;
        boolean viewModelNotEmpty = false;
        Function0<Unit> viewModelAction = null;
        InvoiceComponentModel viewModelComponent = null;

        // 0xf covers every bit; when none is set, nothing is read or bound.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is view model or full invalidation. With a null view model, viewModelEmpty
            // stays false, so viewModelNotEmpty is true: titleText is marked visible, subtitleText
            // hidden, the label gets null text and a null click action is passed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelComponent = viewModel.getInvoiceComponentModel();
                        viewModelEmpty = !viewModel.getEditVisibility();
                        viewModelAction = viewModel.getOnEditClick();
                    }


                    if (viewModelComponent != null) {
                        viewModelComponentName = viewModelComponent.getInvoiceText();
                    }
                // The two flags are always opposites, so titleText and subtitleText receive
                // opposite visibility values.
                viewModelNotEmpty = !viewModelEmpty;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelCount = viewModel.getAmount();
                    }
                    // Re-registering slot 0 on every pass keeps the observer on the current amount
                    // LiveData; with a null view model, null is passed here.
                    updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        viewModelCountGetValue = viewModelCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelShowList = viewModel.getPecRateCardVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelShowList);


                    if (viewModelShowList != null) {
                        viewModelShowListGetValue = viewModelShowList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.example.BindingAdapters.setOnClick(this.titleText, viewModelAction);
            com.example.BindingAdapters.setVisible((View) this.titleText, viewModelNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelComponentName);
            com.example.BindingAdapters.setVisible((View) this.subtitleText, viewModelEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both text views show the same number. safeUnbox maps a null amount to 0, so
            // String.valueOf yields "0" rather than "null"; an amount of 3 gives "3" in each view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the LiveData or its value is null, setVisible receives a null Boolean.
            com.example.BindingAdapters.setVisible(this.list, viewModelShowListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
