/*
 * Binds the root edit-text view of its layout to the editTextModel of a GenericEditTextVm. No
 * LiveData is observed, so the view changes only after setViewModel or invalidateAll mark
 * mDirtyFlags. executeBindings then passes the model to ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;

public class EditTextBindingImpl extends EditTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.welbevia.loki.widgets.atoms.LokiEditTextView mboundView0;

    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full refresh. The initial -1 keeps
     * a bind pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public EditTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing inside the view model is observed. A change to its
        // editTextModel shows only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            );
        // The root itself, at position 0, is the single bound view.
        this.mboundView0 = (com.welbevia.loki.widgets.atoms.LokiEditTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.BR.viewModel == variableId) {
            setViewModel((com.example.GenericEditTextVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.GenericEditTextVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was ever registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.example.LokiEditTextViewDataModel viewModelEditTextModel = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass cause
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.GenericEditTextVm viewModel = this.viewModel;

        // 0x3 covers both bits, so either a new view model or a full refresh rereads the model. A
        // null view model sends null to the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editTextModel
                    viewModelEditTextModel = viewModel.getEditTextModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.mboundView0, viewModelEditTextModel);
        }
    }
}
