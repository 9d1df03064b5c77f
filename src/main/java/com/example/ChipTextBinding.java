/*
 * Binds a StatusBannerWidget's text and background colour onto one text view inside a
 * ConstraintLayout root. Both views are kept as private fields here, since the base class exposes
 * no views. setItem records the item and marks flag 0x1, and invalidateAll marks 0x2.
 * executeBindings reads the item whenever either flag is set and writes both values to the text
 * view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipTextBinding extends ChipTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final widget.UCTextView textView;

    private long dirtyFlags = -1;
    public ChipTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root layout and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChipTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (widget.UCTextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh; executeBindings treats it the same as a new item
                // because both bits fall in its 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((StatusBannerWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StatusBannerWidget Item) {
        this.item = Item;
        synchronized(this) {
            // Marked under the lock before requesting a rebind, so the flag is visible to the pass
            // that request schedules.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means an item set during binding raises a new
            // flag instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemBackgroundColor = null;
        java.lang.String itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and the adapters are still called, so the
                // view receives a null colour string and null text.
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.text
                    itemText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setBackgroundColor(this.textView, itemBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
