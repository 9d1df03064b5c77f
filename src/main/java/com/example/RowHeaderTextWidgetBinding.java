/*
 * Binds the single string topText into the titleText view of a header row. setTopText stores the
 * value, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears
 * the flags and writes the text when either bit is present. No observable is watched.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class RowHeaderTextWidgetBinding extends TableRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view here is looked up by ID alone; both views are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    public RowHeaderTextWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root at 0 and titleText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowHeaderTextWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (UCTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment discards any earlier bits. Bit 2 still falls inside mask 3 in
            // executeBindings, so the text is rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.topText is accepted; any other id returns false.
        if (BR.topText != variableId) {
            return false;
        }
        setTopText((String) variable);
        return true;
    }

    @Override
    public void setTopText(String topText) {
        this.topText = topText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.topText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock keeps a concurrent setTopText from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.topText;
        // 3 is 1|2, so either a new topText or a full invalidation rewrites the text. A null
        // topText is passed through as it is.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
