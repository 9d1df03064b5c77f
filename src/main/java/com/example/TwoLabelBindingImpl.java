/*
 * Binds a TitleValueRow to a subtitle and a title text view inside a ConstraintLayout root.
 * setModel stores the row, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings treats either bit the same, reading both text data models and passing them to
 * ViewBindingAdapters.setDataModel. No field is observed, so edits inside the row appear only
 * after setModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class TwoLabelBindingImpl extends TwoLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public TwoLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private TwoLabelBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // bindings[1] becomes subtitleView and bindings[2] titleView, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (LokiTextView) bindings[1]
                , (LokiTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
            // The setter is named setModel but is reached through BR.viewModel; an object that is
            // not a TitleValueRow throws ClassCastException.
            setModel((TitleValueRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TitleValueRow viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields were registered (count 0), so every notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setModel arriving during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleValueRow viewModel = this.mViewModel;
        LokiTextViewDataModel viewModelSubtitleDataModel = null;
        LokiTextViewDataModel viewModelTitleDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: with a null row both data models stay null, and both views receive null
            // from the adapter calls below.
            if (viewModel != null) {
                // read viewModel.subtitleDataModel
                viewModelSubtitleDataModel = viewModel.getSubtitleDataModel();
                // read viewModel.titleDataModel
                viewModelTitleDataModel = viewModel.getTitleDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.subtitleView, viewModelSubtitleDataModel);
            com.example.ViewBindingAdapters.setDataModel(this.titleView, viewModelTitleDataModel);
        }
    }
}
