/*
 * Binds a LeadSummaryItemNewVm to a LeadCardView inside a FrameLayout and observes the model's
 * LiveData, so card updates redraw without a new setModel call. Bit 0x1 marks a LiveData value
 * change, 0x2 a new model and 0x4 a full invalidation. executeBindings re-registers the LiveData
 * and reads its current value on any of these bits. The click handler is re-read and re-applied
 * only when the model changed or everything was invalidated.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLeadSummaryNewBinding extends com.example.LeadCardBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.welbevia.provider.welbevia_android_provider.leads.leadCard.LeadCardView mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLeadSummaryNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLeadSummaryNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the LiveData at local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welbevia.provider.welbevia_android_provider.leads.leadCard.LeadCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here because 0x1 and 0x2 are already taken.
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
        if (com.example.BR.model == variableId) {
            setModel((com.example.LeadSummaryItemNewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.LeadSummaryItemNewVm Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.LeadCardViewDataModel modelLeadCardViewLiveDataGetValue = null;
        kotlin.jvm.functions.Function0 modelOnCardClick = null;
        androidx.lifecycle.LiveData<com.example.LeadCardViewDataModel> modelLeadCardViewLiveData = null;
        com.example.LeadSummaryItemNewVm model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only bits 0x2 and 0x4 reach this read. A LiveData-only change (0x1) leaves
                // modelOnCardClick null, and the click update below is skipped in that case too.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.onCardClick
                        modelOnCardClick = model.getOnCardClick();
                    }
                }

                if (model != null) {
                    // read model.leadCardViewLiveData
                    modelLeadCardViewLiveData = model.getLeadCardViewLiveData();
                }
                // Registering at slot 0 replaces any earlier observation, including with null when
                // there is no model, so a replaced model stops driving this view. LiveData only
                // delivers updates once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, modelLeadCardViewLiveData);


                if (modelLeadCardViewLiveData != null) {
                    // read model.leadCardViewLiveData.getValue()
                    modelLeadCardViewLiveDataGetValue = modelLeadCardViewLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.example.BindingAdapters.setLeadCardModel(this.mboundView1, modelLeadCardViewLiveDataGetValue);
        }
        // Example: a LiveData change sets only 0x1, and 0x1 & 0x6 is 0, so the card's click
        // listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            com.example.BindingAdapters.setOnClick(this.mboundView1, modelOnCardClick);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLeadCardViewLiveData((androidx.lifecycle.LiveData<com.example.LeadCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLeadCardViewLiveData(androidx.lifecycle.LiveData<com.example.LeadCardViewDataModel> ModelLeadCardViewLiveData, int fieldId) {
        // The LiveData's change notification arrives as BR._all. It marks bit 0x1, and returning
        // true makes the base class schedule a rebind.
        if (fieldId == com.example.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
