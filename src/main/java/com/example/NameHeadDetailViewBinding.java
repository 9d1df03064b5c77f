/*
 * Binds a NameHeadWidget to a header row with left, right and label texts. The model is accepted
 * and announced under the BR.widgetModel id. setViewModel raises bit 0x1 and requests a rebind. On
 * either bit, executeBindings takes and clears the flags, reads the three texts and writes them,
 * and a null model clears all three. The right-hand container is resolved by id and exposed
 * through the base class, but it is not bound here.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public class NameHeadDetailViewBinding extends LabelBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with id ll_container_right_head in slot 4, which is passed
        // to the base as rightHeadContainer.
        sViewsWithIds.put(R.id.ll_container_right_head, 4);
    }
    // 0x1: view model changed, 0x2: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * leftText and rightText are kept here rather than in the base, so they are reachable only
     * inside this binding.
     */
    @NonNull
    private final UCTextView leftText;
    @NonNull
    private final UCTextView rightText;


    public NameHeadDetailViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, left text 1, right text 2, label 3, right container 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NameHeadDetailViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[4]
            ,(UCTextView) bindings[3]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.leftText = (UCTextView) bindings[1];
        this.leftText.setTag(null);
        this.rightText = (UCTextView) bindings[2];
        this.rightText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes all three texts even before a model is
        // set.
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
            // Matches only BR.widgetModel; a call with BR.viewModel returns false and sets
            // nothing.
            if (BR.widgetModel == variableId) {
                setViewModel((NameHeadWidget) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NameHeadWidget viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same widgetModel id that setVariable accepts.
        notifyPropertyChanged(BR.widgetModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so text changes inside the widget need a new setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps flags raised during binding pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftText = null;
        java.lang.String viewModelRightText = null;
        java.lang.String viewModelLabel = null;
        NameHeadWidget viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText = viewModel.getLeftText();
                    // read viewModel.rightText
                    viewModelRightText = viewModel.getRightText();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each setText runs for either bit, with null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
        }
    }
}
