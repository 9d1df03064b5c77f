/*
 * Binds a GenericTextVm to a layout whose root is a LokiTextView, mapped as the single tagged view
 * in slot 0. setData stores the vm, sets bit 0 and requests a rebind. executeBindings hands the
 * vm's LokiTextViewDataModel to the text view through ViewBindingAdapters, or null when no vm is
 * set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class LokiTextBinding extends TextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LokiTextView text;

    public LokiTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LokiTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            );
        this.text = (LokiTextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets pending bits to the full-rebind bit only, which the 0x3 mask still
                // honours.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled, and the value must be a GenericTextVm or null.
            setData((GenericTextVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable GenericTextVm Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a setter running concurrently from losing its bit.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GenericTextVm data = this.data;
        LokiTextViewDataModel dataLokiTextViewDataModel = null;

        // Example: construction leaves 0x2 and data is null, so the text view first receives a
        // null data model.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataLokiTextViewDataModel = data.getLokiTextViewDataModel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setDataModel(this.text, dataLokiTextViewDataModel);
        }
    }
    // bit 0: data changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
