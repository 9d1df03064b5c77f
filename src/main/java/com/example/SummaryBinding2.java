/*
 * Binds a SummaryModel's label and value to two text views in a constraint layout. With no
 * observed fields, only setting the model or invalidating marks the binding dirty, and each pass
 * rewrites both texts.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class SummaryBinding2 extends AbstractSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views (0 root, 1 label, 2 value) are found by layout tag, and the
     * constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final UCTextView valueText;
    // bit 0: model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public SummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved. The label view goes to the base class, while the value
        // view and the root stay private here.
        super(bindingComponent, root, 0
                , (UCTextView) bindings[1]
        );
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (UCTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind bit. Together with bit 0 for the model, the 0x3
                // mask in executeBindings covers both.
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
        // Only the model id is handled; any other id returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setSummaryModel((SummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryModel(@Nullable SummaryModel summaryModel) {
        this.summaryModel = summaryModel;
        synchronized(this) {
            // Any assignment, even of the same model, sets bit 0 and rewrites both texts on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps bits set during binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValue = null;
        SummaryModel summaryModel = this.summaryModel;
        java.lang.String modelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves label and value null, so both text views are set to null
                // text instead of keeping their old text.
                if (summaryModel != null) {
                    // read model.label
                    modelLabel = summaryModel.getLabel();
                    // read model.value
                    modelValue = summaryModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, modelLabel);
            TextViewBindingAdapter.setText(this.valueText, modelValue);
        }
    }
}
