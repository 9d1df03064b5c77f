/*
 * Binds a layout with a ConstraintLayout root and a TextStack to a DaySlotItemVm. The list of text
 * models goes to the TextStack, while the selected index and click callback are applied to the
 * root layout. Two LiveData sources are observed, slot 0 for items and slot 1 for selected. Their
 * changes, like setViewModel, set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates only the views whose bits are set.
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
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class TextStackBinding extends TextStackBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is items, 0x2 selected, 0x4 viewModel and 0x8 full invalidation.
     */
    private long dirtyFlags = -1;

    public TextStackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the TextStack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIncludes));
    }

    private TextStackBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields.
        super(bindingComponent, root, 2
            // views
            , (TextStack) bindings[1]
        );
    this.textStack.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0xd, 0xe and 0xc, so items, selection and click callback are
                // all bound.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is handled; others return false.
            if (BR.viewModel == variableId) {
                setViewModel((com.example.DaySlotItemVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.DaySlotItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 causes items, selected and onClick to be read again from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the items LiveData and case 1 the selected-index LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<LokiTextViewDataModel>>) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<LokiTextViewDataModel>> Items, int fieldId) {
        // Only BR._all marks the bit; other field ids return false and queue no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock so later changes start a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Primitive index handed to setSelectedIndex; it stays 0 unless the selected block runs.
        int selectedGetValue = 0;
        Function0<Unit> viewModelOnClick = null;
        MutableLiveData<List<LokiTextViewDataModel>> items = null;
        com.example.DaySlotItemVm viewModel = this.viewModel;
        List<LokiTextViewDataModel> itemsGetValue = null;
        MutableLiveData<java.lang.Integer> selected = null;
        java.lang.Integer selectedGetValue2 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: flags 0x2 (selected changed) skip this block, since 0x2 & 0xd is 0, but
            // match 0xe below.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read items
                        items = viewModel.getItems();
                    }
                    // A null LiveData drops any earlier observer at slot 0.
                    updateLiveDataRegistration(0, items);
                if (items != null) {
                    // read items.value
                    itemsGetValue = items.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read selected
                        selected = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(1, selected);
                // When selected or its value is null, the safeUnbox below turns the null Integer
                // into 0, so the selection falls back to index 0.
                if (selected != null) {
                    // read selected.value
                    selectedGetValue2 = selected.getValue();
                }


                // read safeUnbox(selected.value)
                selectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedGetValue2);
            }
            // The callback has no observer and is re-read only on a viewModel change or a full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is passed as read, null included.
            com.example.ViewBindingAdapters.setDataModel(this.textStack, itemsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The selected index is applied to the root layout, not to the TextStack.
            com.example.BindingAdapters.setSelectedIndex(this.rootLayout, selectedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click callback also goes to the root layout; with a null view model it receives
            // null.
            com.example.BindingAdapters.setOnClick(this.rootLayout, viewModelOnClick);
        }
    }
}
