/*
 * Binds a layout whose root is a TextStack to a TextStackViewModel, handing the model's item list
 * to the stack through a binding adapter. Setting the view model marks a dirty bit and schedules a
 * rebind. Nothing inside the model is observed, so new items appear only after the model is set
 * again or the binding is invalidated.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class TextStackBinding3 extends ViewModelBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final TextStack stack;
    public TextStackBinding3(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root view itself is the TextStack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextStackBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable field is registered.
        super(bindingComponent, root, 0
        );
        this.stack = (TextStack) bindings[0];
        this.stack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is enough because executeBindings tests only the mask 0x3, which includes it.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.example.BR.viewModel == variableId) {
            setViewModel((com.example.TextStackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.example.TextStackViewModel ViewModel) {
        // Stores into the inherited field and sets 0x1, so the next bind reads the item list
        // again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock so that a change during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.TextStackViewModel model = viewModel;
        List<LokiTextViewDataModel> stackItems = null;
        if ((dirtyFlags & 0x3) != 0) {
                // A null view model yields a null list, and that null is still passed to the
                // adapter.
                stackItems = model != null ? model.getItems() : null;
        }
        if ((dirtyFlags & 0x3) != 0) {
                ViewBindingAdapters.setDataModel(stack, stackItems);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change is ever reported.
        return false;
    }
}
