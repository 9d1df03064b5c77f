/*
 * Shows the title from a HeadingListVm's title source in a UCTextView. The text view sits inside a
 * ConstraintLayout that also holds a divider view and a LinearLayout container. The root and title
 * are found by binding tags, while the divider and container are found by id through
 * sViewsWithIds, and only the title receives data. setModel overrides the base class's abstract
 * setter and sets bit 0. executeBindings walks from the model to its title source to the title,
 * stopping at the first null.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class DividerBinding extends DividerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are located by id instead of by tag and stored at the given slots: the
        // divider in slot 2 and the container in slot 3.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final ConstraintLayout root;

    public DividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, divider 2, container 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            , (UCTextView) bindings[1]
            );
        // Only the title and root carry binding tags to clear, because the divider and container
        // were found by id.
        this.title.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
        // Only BR.viewModel is handled, and it must hold a HeadingListVm or null, otherwise the
        // cast throws.
        if (BR.viewModel == variableId) {
            setModel((HeadingListVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HeadingListVm Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HeadingListVm model = this.model;
        TitleSource modelTitleSource = null;
        String modelTitleSourceTitle = null;

        // Example: a model whose getTitleSource() returns null leaves the title at null, so
        // setText receives null. The same happens when the model itself is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTitleSource = model.getTitleSource();
            }
            if (modelTitleSource != null) {
                modelTitleSourceTitle = modelTitleSource.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, modelTitleSourceTitle);
        }
    }
    // bit 0: model changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
