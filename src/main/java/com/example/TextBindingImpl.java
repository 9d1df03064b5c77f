/*
 * Shows a GenericTextVm's text data model in the text view inside a constraint layout root,
 * through ViewBindingAdapters.setDataModel. Only setViewModel and invalidateAll mark work in
 * mDirtyFlags. executeBindings clears the flags, reads textViewModel once and applies it, since
 * nothing inside the view model is observed.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;

public class TextBindingImpl extends TextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.welbevia.loki.widgets.atoms.LokiTextView mboundView1;

    /**
     * 0x1 marks a new view model and 0x2 a full refresh. The initial -1 keeps hasPendingBindings
     * true until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public TextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are collected: the root at position 0 and the text view at position 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still hits the 0x3 mask, so the text is reapplied.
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
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (com.example.BR.viewModel == variableId) {
            setViewModel((com.example.GenericTextVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.GenericTextVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 hits mask 0x3, so the next pass rereads the text model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered (the field count is 0), so no callback can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.example.LokiTextViewDataModel viewModelTextViewModel = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.GenericTextVm viewModel = this.viewModel;

        // A null view model leaves the text model null, and the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textViewModel
                    viewModelTextViewModel = viewModel.getTextViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.mboundView1, viewModelTextViewModel);
        }
    }
}
