/*
 * Binds four strings into the four text views of a header table row. Each setter stores its
 * string, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and rewrites only the text views whose bit, or the full-invalidation bit 16, is set.
 * Nothing is observed, so the texts change only through the setters.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class RowHeadTableRowWidgetBinding extends HeaderRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit meanings: 1 = textE, 2 = textG, 4 = textD, 8 = textF, 16 = full invalidation.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    static {
        // These four views have no binding expressions, so they are found by ID into slots 5 to 8.
        // The bound text views fill slots 1 to 4.
        sViewsWithIds.put(R.id.separator_view, 5);
        sViewsWithIds.put(R.id.ll_left_table_cell, 6);
        sViewsWithIds.put(R.id.vertical_separator_view, 7);
        sViewsWithIds.put(R.id.ll_right_table_cell, 8);
    }

    public RowHeadTableRowWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowHeadTableRowWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[8], (View) bindings[5], (UCTextView) bindings[1], (UCTextView) bindings[2], (UCTextView) bindings[3], (UCTextView) bindings[4], (View) bindings[7]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLeftValue.setTag(null);
        this.textLeftTop.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. 16 alone matches every mask, so all
            // four texts are rewritten.
            this.mDirtyFlags = 16;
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
        // Four ids are accepted; any other id returns false.
        if (BR.textE == variableId) {
            setTextE((String) variable);
        } else if (BR.textG == variableId) {
            setTextG((String) variable);
        } else if (BR.textD == variableId) {
            setTextD((String) variable);
        } else if (BR.textF != variableId) {
            return false;
        } else {
            setTextF((String) variable);
        }
        return true;
    }

    @Override
    public void setTextE(String textE) {
        this.textE = textE;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.textE);
        super.requestRebind();
    }

    @Override
    public void setTextG(String textG) {
        // Stored in textRightValue, and executeBindings reads it back from there for textView18.
        this.textRightValue = textG;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.textG);
        super.requestRebind();
    }

    @Override
    public void setTextD(String textD) {
        this.textD = textD;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.textD);
        super.requestRebind();
    }

    @Override
    public void setTextF(String textF) {
        // Stored in textRightMiddle, and executeBindings reads it back from there for textView17.
        this.textRightMiddle = textF;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.textF);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a setter that runs during this pass schedule a fresh
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textE = this.textE;
        String textG = this.textRightValue;
        String textD = this.textD;
        String textF = this.textRightMiddle;
        // Each mask is one setter's bit plus 16: 20 = textD (4), 17 = textE (1), 24 = textF (8),
        // 18 = textG (2). Example: setTextF alone gives 8, so only textView17 changes.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.textLeftValue, textD);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.textLeftTop, textE);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.textView17, textF);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.textView18, textG);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
