/*
 * Concrete binding for a layout with a LinearLayout root: the constructor maps seven views by id,
 * passes six of them to EmptyStateBinding2 and keeps the root privately. No variables or LiveData
 * are bound, so setVariable, onFieldChange and executeBindings make no view updates and only the
 * dirty flag is managed.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCButton;
import widget.UCTextView;

public class FindYourFriendDialogBinding extends EmptyStateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to array indices 1 to 6; index 0 is the root layout, giving the count of 7
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.main_text, 3);
        sViewsWithIds.put(R.id.help_text, 4);
        sViewsWithIds.put(R.id.action, 5);
        sViewsWithIds.put(R.id.terms_and_conditions, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FindYourFriendDialogBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private FindYourFriendDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The casts reorder the array into the superclass parameters: 5 action button, 4 help
        // text, 1 close icon, 2 image, 3 main text, 6 terms text. A mismatch with the table above
        // would attach the wrong view or throw ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (UCButton) bindings[5],
                (UCTextView) bindings[4],
                (IconTextView) bindings[1],
                (ImageView) bindings[2],
                (UCTextView) bindings[3],
                (UCTextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
