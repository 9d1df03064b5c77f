/*
 * Binds an InsuranceHelplineVm to a ConstraintLayout container and one UCTextView. Clicking the
 * container runs the view model's onClicked function, and the text view shows the text of its
 * KeyValueHintModel. Setting the model through setVariable or setModel raises a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and pushes the
 * values to the views. The textView and model fields come from BindingBase.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.KeyValueHintModel;

import widget.UCTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayoutInsuranceHelplineBinding extends BindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; starting at -1 sets every bit, so
     * a binding is reported as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mContainer;

    public LayoutInsuranceHelplineBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: the container at index 0 and the text view at index 1. Both are found
        // by binding tag, because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    private LayoutInsuranceHelplineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UCTextView) bindings[1]
        );
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped, but 0x2 alone still
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false; a non-null value of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((InsuranceHelplineVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(InsuranceHelplineVm Model) {
        this.model = Model;
        synchronized(this) {
            // Updated under the same monitor that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset in one locked step, so a change that arrives during
            // this pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        InsuranceHelplineVm model = this.model;
        Function0<Unit> modelOnClicked = null;
        String modelModelText = null;
        KeyValueHintModel modelModel = null;

        // Either bit leads to the same work. With a null model, or a model whose getModel() is
        // null, the click handler and the text are both bound as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.getOnClicked()
                modelOnClicked = model.getOnClicked();
                // read model.getModel()
                modelModel = model.getModel();
            }


            if (modelModel != null) {
                // read model.getModel().getText()
                modelModelText = modelModel.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.mContainer, modelOnClicked);
            BindingAdapters.setText((TextView) this.textView, modelModelText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
