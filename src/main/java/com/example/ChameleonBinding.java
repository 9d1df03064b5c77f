/*
 * Binds a ChameleonVm to a single ChameleonView that is also the layout root. The constructor
 * captures the view, tags the root and invalidates. setState stores the model and flags it dirty,
 * and executeBindings hands the model's chameleonViewModel to BindingAdapters.bindChameleon. A
 * synchronized dirty-flag mask links the setter and the binding pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChameleonBinding extends ChameleonBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;
    public ChameleonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and bindings[0] is the root itself, which the base class keeps
        // as chameleonView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChameleonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (widget.chameleonview.ChameleonView) bindings[0]

        );

        this.chameleonView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout's variable id is BR.model, but the value is stored through setState into the
        // base class's state field.
        if (BR.model == variableId) {
            setState((ChameleonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ChameleonVm State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x1 records a new state; it is set before requestRebind so the next pass picks
            // it up.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically so a concurrent setState leaves its own bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChameleonViewModel chameleonViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state leaves chameleonViewModel null, and the adapter is still called
                // with that null value.
                if (state != null) {
                    // read state.chameleonViewModel
                    chameleonViewModel = state.getChameleonViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindChameleon(this.chameleonView, chameleonViewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
