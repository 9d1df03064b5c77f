/*
 * Binds a TextStackViewModel's list of text data models to a TextStack widget. Setting the model
 * or invalidating sets a dirty bit and requests a rebind. executeBindings then snapshots the bits
 * and passes the list, or null, to the widget's adapter.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class TextStackBinding2 extends LayoutBindingBase
{
    private final ConstraintLayout rootLayout;
    private final TextStack textStack;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both the root layout and the TextStack are found by their layout tags, in slots
     * 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: view model, bit 1: full rebind
    private long mDirtyFlags;

    public TextStackBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, LayoutBindingBase.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextStackBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // No observer slots are reserved. Dirty flags are set to -1L here, after the superclass
        // constructor, and then narrowed by invalidateAll.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextStack textStack = (TextStack)bindings[1];
        this.textStack = textStack;
        textStack.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only the model id is accepted. The cast throws ClassCastException for a value of any
        // other type.
        if(BR.model == variableId) {
            this.setViewModel(((TextStackViewModel)variable));
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List<LokiTextViewDataModel> items;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextStackViewModel textStackViewModel = this.model;
        // 3L covers the model bit and the full-rebind bit; a null model yields a null list.
        if((3L & dirtyFlags) != 0L) {
            if(textStackViewModel == null) {
                items = null;
            }
            else {
                items = textStackViewModel.getTextViewDataModels();
            }
        }
        else {
            items = null;
        }
        // The same 3L mask gates the write, so every set or invalidate pushes the list to the
        // widget, even when it has not changed.
        if((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.setDataModel(this.textStack, items);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone forces the next pass, because the 3L mask includes it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public void setViewModel(TextStackViewModel textStackViewModel) {
        this.model = textStackViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
