/*
 * Binds a HeadingActionVm onto a button and a heading text view inside a ConstraintLayout root.
 * The constructor maps the three views from the inflated root, clears their tags and calls
 * invalidateAll. setButtonModel stores the model and marks it dirty, and executeBindings later
 * reads the model's five properties and pushes them to the views. A long bit mask of dirty flags,
 * guarded by synchronizing on this binding, is the state shared between the setters and the
 * binding pass.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonTextBinding extends ButtonBindingBase3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0 (0x1) marks a new model and bit 1 (0x2) marks a full invalidation; the starting value
     * -1 is replaced by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1;
    public ButtonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views; with no includes and no id map, they are placed in
        // slots 0 to 2, root layout first, then text view, then button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (widget.UCCustomButton) bindings[2], (android.widget.TextView) bindings[1]

        );
        // Clears the tags that mapBindings used to locate each view once the view has been
        // captured.
        this.button.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even before a model is set;
        // with no model, every view gets false visibility and null text and click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone already falls inside the 0x3 mask checked
                // by executeBindings, so any earlier 0x1 bit is not needed.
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
        // Only the model variable id is handled; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.model == variableId) {
            setButtonModel((HeadingActionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonModel(@Nullable HeadingActionVm ButtonModel) {
        this.buttonModel = ButtonModel;
        synchronized(this) {
            // Set under the lock before requestRebind so the scheduled pass sees the change even
            // if another thread is mid-bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter that runs after this point sets a fresh
        // flag and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean buttonModelActionTextVisible = false;
        java.lang.String buttonModelActionText = null;
        java.lang.String buttonModelHeadingText = null;
        boolean buttonModelHeadingVisible = false;
        Function0<Unit> buttonModelOnActionClick = null;
        // The model is read into a local once so a single pass works from one model even if the
        // field is replaced meanwhile.
        HeadingActionVm currentModel = buttonModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so for example the button and
                // heading are both passed false visibility and null text.
                if (currentModel != null) {
                    // read buttonModel.actionTextVisible
                    buttonModelActionTextVisible = currentModel.getActionTextVisible();
                    // read buttonModel.actionText
                    buttonModelActionText = currentModel.getActionText();
                    // read buttonModel.headingText
                    buttonModelHeadingText = currentModel.getHeadingText();
                    // read buttonModel.headingVisible
                    buttonModelHeadingVisible = currentModel.getHeadingVisible();
                    // read buttonModel.OnActionClick
                    buttonModelOnActionClick = currentModel.getOnActionClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this.button, buttonModelActionTextVisible);
            BindingAdapters.setOnClick(this.button, buttonModelOnActionClick);
            BindingAdapters.setText(this.button, buttonModelActionText);
            BindingAdapters.setVisible(this.textView, buttonModelHeadingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, buttonModelHeadingText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): buttonModel
        flag 1 (0x2L): null
    flag mapping end*/
}
