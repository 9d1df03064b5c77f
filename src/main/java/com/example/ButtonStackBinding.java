/*
 * Binds an InfoDataVm onto a ConstraintLayout that holds a button, an icon and a text stack. The
 * constructor maps the tagged views into four slots, clears their tags and schedules a first full
 * bind. setModel, or setVariable with BR.viewModel, stores a new model and marks it dirty.
 * executeBindings later reads the model's button visibility, button, icon and text-stack data and
 * pushes each through a binding adapter. The dirty-flag word is the state that setters and the
 * bind pass share, and every read or write of it happens under the instance lock.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class ButtonStackBinding extends ButtonStackBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout root;

    public ButtonStackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and its tagged children into an array of four slots. No
        // includes or id-only views exist here, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonStackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable value is watched. Slots 3, 1 and 2 become the
        // base class's button, icon and text stack, and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (LokiButtonView) bindings[3]
            , (LokiIconView) bindings[1]
            , (TextStack) bindings[2]
            );
        // The binding tags only served to locate views during mapBindings, so they are cleared
        // once the fields hold the views.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textStack.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-rebind bit. The 0x3 mask in
                // executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value is replaced by 0x2 during construction, so this stays true
            // until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false with the model untouched.
        // A non-null value that is not an InfoDataVm makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setModel((InfoDataVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InfoDataVm Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under BR.viewModel even though the field is named model.
        // requestRebind then schedules executeBindings instead of binding immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty here.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs while binding is
            // in progress therefore sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean modelIsButtonVisible = null;
        InfoDataVm model = this.model;
        LokiButtonViewDataModel modelLokiButtonViewDataModel = null;
        LokiIconModel modelLokiIconModel = null;
        List<LokiTextViewDataModel> modelTextStack = null;

        // The 0x3 mask matches a model change (0x1) or a full rebind (0x2). If the model is null,
        // all four locals stay null, and the adapters below are still called with those nulls.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelIsButtonVisible = model.isButtonVisible();

            modelLokiButtonViewDataModel = model.getLokiButtonViewDataModel();

            modelLokiIconModel = model.getLokiIconModel();

            modelTextStack = model.getTextStack();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.button, modelIsButtonVisible);
            ViewBindingAdapters.setDataModel(this.button, modelLokiButtonViewDataModel);
            ViewBindingAdapters.setDataModel(this.icon, modelLokiIconModel);
            ViewBindingAdapters.setDataModel(this.textStack, modelTextStack);
        }
    }
    // bit 0: model changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
