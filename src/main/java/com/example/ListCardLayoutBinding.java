/*
 * Binds a single list-card widget to the data model exposed by a list-card view model. The model
 * is read through a plain getter, so no LiveData is observed. Bit 0x1 marks a new view model and
 * 0x2 a full invalidation. Either bit pushes the current data model, or null when there is no view
 * model, to the widget through setDataModel.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welbevia.loki.widgets.components.ListCardView;

public class ListCardLayoutBinding extends ListCardBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public ListCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, at index 0, and it is the list card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private ListCardLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observer slots, because onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ListCardView) bindings[0]
        );
        this.listCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ListCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ListCardViewModel viewModel) {
        // Nothing inside the view model is observed, so a change to its data model reaches the
        // card only through this call or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.example.ListCardViewDataModel model = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.example.ListCardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3) != 0) {
                if (viewModel != null) {
                    model = viewModel.getModel();
                }
                else {
                    model = null;
                }
        }

        if ((dirtyFlags & 0x3) != 0) {
            // This runs for either bit, so a null view model results in setDataModel receiving
            // null.
            com.example.ViewBindingAdapters.setDataModel(this.listCard, model);
        }
    }

}
