package com.example;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binds a PairBoldVm row (item_pair_bold): its key and value, both bold when the row is. */
public class PairBoldBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks invalidateAll. executeBindings does the same
     * full rebind for either bit.
     */
    private long dirtyFlags = -1;
    private final TextView keyView;
    private final TextView valueView;
    private PairBoldVm model;

    public PairBoldBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at 0, the key at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PairBoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.keyView = (TextView) bindings[1];
        this.keyView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assigned, not or'ed, because 0x2 alone rebinds every view, so a pending 0x1
            // adds nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PairBoldVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PairBoldVm model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a view model set while binding runs
            // raises a bit again and asks for a new pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            PairBoldVm vm = this.model;
            TextViewBindingAdapter.setText(this.keyView, vm != null ? vm.getKey() : null);
            TextViewBindingAdapter.setText(this.valueView, vm != null ? vm.getValue() : null);
            // Without a view model, both views get null text and normal weight.
            int style = vm != null && vm.isBold() ? Typeface.BOLD : Typeface.NORMAL;
            this.keyView.setTypeface(null, style);
            this.valueView.setTypeface(null, style);
        }
    }
}
