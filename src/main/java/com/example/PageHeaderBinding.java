/*
 * Binds a card header layout to a FetchMeetingDetailsVm by observing one LiveData of
 * FlatBoldCardViewDataModel and handing its value to the card view. A change to that LiveData, a
 * new view model, or invalidateAll each sets one dirty bit. executeBindings clears the bits under
 * a lock and, since both of its guards use the full mask 0x7, re-reads and rebinds the card on
 * every pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public class PageHeaderBinding extends CardHeaderBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();
    static {
        // The header view is found by id into slot 2; the card in slot 1 comes from its binding
        // tag.
        sViewIdsMap.put(AppResources.ViewIds.fmd_header, 2);
    }
    // views
    private final ConstraintLayout mRootView;

    public PageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdsMap));
    }
    /**
     * Passes 1 as the local field count, matching the single LiveData registered at id 0.
     */
    private PageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FlatBoldCardView) bindings[1]
            , (LokiPageHeaderView) bindings[2]
        );
        this.card.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; it alone satisfies the 0x7 guards.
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
            // A value of another type throws ClassCastException at this cast. Null is accepted and
            // unbinds the data LiveData on the next pass.
            setViewModel((FetchMeetingDetailsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FetchMeetingDetailsVm ViewModel) {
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
                return onDataChanged((MutableLiveData<FlatBoldCardViewDataModel>) object, fieldId);
        }
        return false;
    }



    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true, so a rebind is requested.
     */
    private boolean onDataChanged(MutableLiveData<FlatBoldCardViewDataModel> internalRegister,  int field) {
                    if (field == BR._all) {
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
        FlatBoldCardViewDataModel dataValue = null;
        FetchMeetingDetailsVm ViewModel = viewModel;

        // With mask 0x7 every bit triggers a re-read, so even a data-only change calls
        // getFlatBoldCardLiveDataModel again and re-registers its observer.
        if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData<FlatBoldCardViewDataModel> dataVariable = null;
                if (ViewModel != null) {
                    dataVariable = ViewModel.getFlatBoldCardLiveDataModel();
                }


                // With a null view model the LiveData is null, the old observer is dropped and
                // setDataModel receives null.
                updateLiveDataRegistration(0, dataVariable);


                if (dataVariable != null) {
                    dataValue = dataVariable.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setDataModel(this.card, dataValue);
        }
    }
    // dirty flag bits: 0x1 header data, 0x2 view model, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
