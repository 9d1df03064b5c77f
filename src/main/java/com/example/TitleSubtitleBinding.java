/*
 * Copies the first and second texts of a TextItemViewModel2 into two text views under a
 * ConstraintLayout root. setViewModel sets bit 1 and invalidateAll sets bit 2 in mDirtyFlags;
 * executeBindings clears them under the lock and, if either was set, reads both strings and writes
 * both views.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class TitleSubtitleBinding extends BaseTwoTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TitleSubtitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No LiveData slots are registered, so onFieldChange has nothing to report.
        super(dataBindingComponent, view, 0, (UCTextView) bindings[1], (UCTextView) bindings[2]);
        // invalidateAll replaces this with 2 before executeBindings can read it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((TextItemViewModel2) variable);
        return true;
    }

    public void setViewModel(TextItemViewModel2 newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            // Bit 1 is within mask 3, so the next pass rewrites both texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String firstText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextItemViewModel2 currentViewModel = this.viewModel;
        // secondText starts null and is assigned only when a model is present, while firstText is
        // set on every path; with a null model both end up null.
        String secondText = null;
        // 3 covers the model bit 1 and the refresh bit 2; the same masked value gates both the
        // read and the write.
        long maskedFlags = dirtyFlags & 3;
        if (maskedFlags != 0) {
            if (currentViewModel != null) {
                firstText = currentViewModel.getTextFirst();
                secondText = currentViewModel.getTextSecond();
            } else {
                firstText = null;
            }
        } else {
            firstText = null;
        }
        if (maskedFlags != 0) {
            // A null model writes null into both views instead of leaving the previous text.
            TextViewBindingAdapter.setText(this.textFirst, firstText);
            TextViewBindingAdapter.setText(this.textSecond, secondText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observed fields exist, so no change can be reported here.
        return false;
    }
}
