/*
 * Concrete binding for a layout whose ConstraintLayout root holds the cart summary views: the
 * constructor maps ten views by id and hands nine of them to CartSummaryBinding2 in that class's
 * parameter order. It binds no variables and observes no LiveData, so onFieldChange and
 * executeBindings update no views and only the dirty flag is managed. View contents are set
 * directly on the inherited public fields.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCCustomButton;
import widget.UCTextView;

public class DialogCartConfirmBinding extends CartSummaryBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array; index 0 is left for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.service_charge_header, 2);
        sViewsWithIds.put(R.id.service_charge, 3);
        sViewsWithIds.put(R.id.forced_text, 4);
        sViewsWithIds.put(R.id.user_paid_header, 5);
        sViewsWithIds.put(R.id.user_paid, 6);
        sViewsWithIds.put(R.id.to_collect_header, 7);
        sViewsWithIds.put(R.id.to_collect, 8);
        sViewsWithIds.put(R.id.button_confirm_cart, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogCartConfirmBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }

    private DialogCartConfirmBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields, since nothing is observed. The casts reorder the array into the
        // superclass parameters, for example index 9 (button_confirm_cart) becomes
        // buttonConfirmCart and index 1 becomes crossIcon.
        super(bindingComponent, root, 0
                , (UCCustomButton) bindings[9], (IconTextView) bindings[1]
                , (UCTextView) bindings[4], (UCTextView) bindings[3]
                , (UCTextView) bindings[2], (UCTextView) bindings[8]
                , (UCTextView) bindings[7], (UCTextView) bindings[6]
                , (UCTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flag; with no variables there is nothing to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
