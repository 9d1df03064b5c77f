/*
 * Binds a footer, a text stack and selectable widgets to three LiveData of a
 * SlotSelectionViewModel through ViewDataBinding's observe-and-rebind cycle. ToolbarLayoutBase
 * receives the views through its constructor and holds the viewModel this class writes. dirtyFlags
 * bits 0 to 2 stand for the footer, header text stack and slot list LiveData, bit 3 for a new view
 * model and bit 4 for a full rebind. Setters and callbacks set these bits, and executeBindings
 * clears them and updates only the views whose masks are hit.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarFooterBinding extends ToolbarLayoutBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, into slot 4; the other views use binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bits 0-2: observed LiveData, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1L;

    /**
     * Five slots: 0 is the root, 1 the text stack, 2 the selectable widgets, 3 the footer and 4
     * the toolbar.
     */
    public ToolbarFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 5,
                sIncludes, sViewsWithIds
            )
        );
    }

    private ToolbarFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[3]
            , (com.welbevia.loki.widgets.components.TextStack) bindings[1]
            , (com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView) bindings[2]
            , (widget.UCToolbar) bindings[4]
            );
        // initialize components

        this.footer.setTag(null);
        this.textStack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar, found by id, is the only view whose tag is not cleared.
        this.selectableWidgets.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings contains it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.SlotSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which is part of 0x19, 0x1a and 0x1c, so a new view model refreshes all three
     * views; null unregisters every slot and sends null to each adapter.
     */
    public void setViewModel(@Nullable SlotSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 is the mutable footer LiveData, 1 the header text stack
        // and 2 the slot list. The handlers set 0x1, 0x2 and 0x4 for BR._all.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>>) object, fieldId);
            case 2 :
                return onSummaryChanged((androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> viewModelHeaderTextStack, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel> viewModelSlotListLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change that arrives during this pass set fresh bits
            // and cause a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.example.LokiTextViewDataModel> viewModelHeaderTextStackGetValue = null;
        com.example.SlotSelectionViewModel viewModel = this.viewModel;
        com.example.SelectableWidgetsViewDataModel viewModelSlotListLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel> viewModelSlotListLiveData = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelStateLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> viewModelHeaderTextStack = null;
        com.example.LokiFooterDataModel viewModelStateLiveData6Data = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10, so the footer LiveData is re-read on its own change, on a
            // new view model or on a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mutableFooterLiveData
                        viewModelStateLiveData = viewModel.getMutableFooterLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelStateLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.mutableFooterLiveData.getValue()
                        viewModelStateLiveData6Data = viewModelStateLiveData.getValue();
                    }
            }
            // 0x1a covers the header text stack; a footer-only change (flags 0x1) skips this
            // block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTextStack
                        viewModelHeaderTextStack = viewModel.getHeaderTextStack();
                    }
                    updateLiveDataRegistration(1, viewModelHeaderTextStack);


                    if (viewModelHeaderTextStack != null) {
                        // read viewModel.headerTextStack.getValue()
                        viewModelHeaderTextStackGetValue = viewModelHeaderTextStack.getValue();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10 covers the slot list LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slotListLiveData
                        viewModelSlotListLiveData = viewModel.getSlotListLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSlotListLiveData);


                    if (viewModelSlotListLiveData != null) {
                        // read viewModel.slotListLiveData.getValue()
                        viewModelSlotListLiveGetValue = viewModelSlotListLiveData.getValue();
                    }
            }
        }
        // Each view is updated under the same mask that re-read its value, so a pass with flags
        // 0x2 touches only the text stack.
        if ((dirtyFlags & 0x19L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.footer, viewModelStateLiveData6Data);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.textStack, viewModelHeaderTextStackGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.selectableWidgets, viewModelSlotListLiveGetValue);
        }
    }

}
