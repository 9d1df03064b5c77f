/*
 * Binds three stacked texts from a TextViewModel into the header, middle and footer views. Setting
 * the model raises bit 0x1 and requests a rebind. executeBindings takes and clears the flags,
 * reads all three texts and writes them, hiding the header when its text is null. A null model
 * clears every text and hides the header. No fields are observed, so later changes inside the
 * model appear only after the model is set again or the binding is invalidated.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public class LeadDetailMultipleBinding extends ThreeTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: view model changed, 0x2: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layout;

    public LeadDetailMultipleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, middle text 1, header text 2, footer text 3. The base receives them
        // in header, middle, footer order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeadDetailMultipleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(UCTextView) bindings[2]
            ,(UCTextView) bindings[1]
            ,(UCTextView) bindings[3]
            );
        this.headerText.setTag(null);
        this.middleText.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2, which the 0x3 mask accepts, so the first pass binds
        // all the texts even before a model is set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // The cast expects a TextViewModel under BR.viewModel; any other id returns false
                // and changes nothing.
                setViewModel((TextViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable TextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field ever reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a flag raised during binding pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        TextViewModel viewModel = this.viewModel;
        java.lang.String viewModelMiddleText = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelFooterText = null;
        boolean viewModelHeaderTextNotNull = false;

        // Both bits lead to the same work here, so a model swap and a full invalidation rebind in
        // the same way.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.middleText
                    viewModelMiddleText = viewModel.getMiddleText();
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getFooterText();
                }

                // the header is only shown when it has a text
                if (viewModelHeaderText != null) {
                    viewModelHeaderTextNotNull = true;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a null headerText gives notNull false, so setVisible hides the header.
            // An empty but non-null header gives true.
            BindingAdapters.setTextOrHide(this.headerText, viewModelHeaderText);
            BindingAdapters.setVisible(this.headerText, viewModelHeaderTextNotNull);
            // The middle and footer texts are set even when null; nothing here hides them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleText, viewModelMiddleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterText);
        }
    }
}
