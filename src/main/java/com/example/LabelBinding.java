/*
 * Binds a LabelViewModel2 to a single label view by walking from the model to its item info, then
 * to that item's data model, and handing the resulting text view data model to
 * ViewBindingAdapters.setDataModel. Nothing is observed, so the label changes only when
 * setViewModel or invalidateAll marks the flags and a rebind runs.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class LabelBinding extends BaseLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public LabelBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the root view is the label itself.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LabelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 local fields because this layout registers no LiveData.
        super(dataBindingComponent, view, 0, (LokiTextView) bindings[0]);
        // invalidateAll below replaces this with bit 2 before the first pass.
        this.mDirtyFlags = -1L;
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh and bit 1 marks a new model; executeBindings tests both
            // through mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((LabelViewModel2) variable);
        return true;
    }

    public void setViewModel(LabelViewModel2 labelViewModel) {
        this.viewModel = labelViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ItemModel itemInfo;
        ItemInfoModel dataModel;
        LokiTextViewDataModel lokiTextViewDataModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelViewModel2 labelViewModel = this.viewModel;
        // Mask 3 (1 | 2) means a new model or a full refresh; any null link in the chain from
        // model to item info to data model gives a null text view data model.
        if ((dirtyFlags & 3) != 0) {
            if (labelViewModel != null) {
                itemInfo = labelViewModel.getItemInfo();
            } else {
                itemInfo = null;
            }
            if (itemInfo != null) {
                dataModel = itemInfo.getItemInfo();
            } else {
                dataModel = null;
            }
            lokiTextViewDataModel = dataModel != null ? dataModel.getTextViewDataModel() : null;
        } else {
            lokiTextViewDataModel = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null data model is still passed to the adapter, so the label is updated even when
            // the model is missing.
            ViewBindingAdapters.setDataModel(this.labelText, lokiTextViewDataModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification can request a rebind.
        return false;
    }
}
