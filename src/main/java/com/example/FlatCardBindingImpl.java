/*
 * Binds an UpsellVm to a card layout: the constructor resolves four views plus the root from the
 * inflated tree, setViewModel marks the binding dirty and schedules a rebind, and executeBindings
 * reads the view model's card, icon and label data models and hands each to
 * ViewBindingAdapters.setDataModel. Nothing is observed, so the views refresh only when the view
 * model is replaced or invalidateAll is called; changes inside an unchanged UpsellVm are not
 * picked up.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatCardView;

public class FlatCardBindingImpl extends FlatCardBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // heading_container is located by its id and stored at bindings[4], which becomes the
        // container view passed to the base class.
        sViewsWithIds.put(R.id.heading_container, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public FlatCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array: index 0 is the root ConstraintLayout, 1 to 3 the
        // icon, label and card, and 4 the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private FlatCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlatCardView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LokiIconView) bindings[1]
                , (LokiTextView) bindings[2]
        );
        // Clears the tags mapBindings used to locate the bound views; the container at index 4 was
        // found by id and is left alone.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; together with 0x1 from setViewModel, the mask 0x3
            // in executeBindings catches both.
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
            setViewModel((UpsellVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UpsellVm viewModel) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel arriving during this pass
            // sets a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpsellVm viewModel = this.mViewModel;
        LokiIconModel viewModelIconModel = null;
        FlatCardViewDataModel viewModelCardDataModel = null;
        LokiTextViewDataModel viewModelLabelDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model all three data models stay null and are still passed to the
            // adapters below.
            if (viewModel != null) {
                // read viewModel.iconModel
                viewModelIconModel = viewModel.getIconModel();
                // read viewModel.cardDataModel
                viewModelCardDataModel = viewModel.getCardDataModel();
                // read viewModel.labelDataModel
                viewModelLabelDataModel = viewModel.getLabelDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.card, viewModelCardDataModel);
            com.example.ViewBindingAdapters.setDataModel(this.icon, viewModelIconModel);
            com.example.ViewBindingAdapters.setDataModel(this.label, viewModelLabelDataModel);
        }
    }
}
