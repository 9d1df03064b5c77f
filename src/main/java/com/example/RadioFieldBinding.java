/*
 * Binds a DocFieldViewModel to a ConstraintLayout holding a UCTextView label and a RadioGroup. The
 * three tagged views map to slots 0 for the root, 1 for the label (passed to the base as text) and
 * 2 for the radio group. setModel stores the vm in the inherited viewModel field and sets bit 0.
 * executeBindings reads the vm's onChange callback and field data model. It then hands the option
 * list and callback to BindingAdapters.setRadioOptions and the field text to the label.
 */
package com.example;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel;

import java.util.List;

import widget.UCTextView;

public class RadioFieldBinding extends TextViewBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final RadioGroup mRadioGroup;

    public RadioFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, label and radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the label goes to the base; the root and radio group are kept as private fields
        // here.
        super(bindingComponent, root, 0
            , (UCTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRadioGroup = (RadioGroup) bindings[2];
        this.mRadioGroup.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, and it is matched by the 0x3 mask below.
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
            // BR.viewModel is the only id accepted, and its value must be a DocFieldViewModel or
            // null.
            setModel((DocFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The parameter is named model but is stored in viewModel, and the change is announced under
     * BR.viewModel.
     */
    public void setModel(@Nullable DocFieldViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together hands each change to exactly one bind pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Function2<CompoundButton, Boolean, Unit> viewModelOnChange = null;
        FieldDataModel viewModelFieldDataModel = null;
        DocFieldViewModel viewModel = this.viewModel;
        List<String> viewModelFieldDataModelOptions = null;
        String viewModelFieldDataModelText = null;

        // Example: a vm whose getFieldDataModel() returns null still supplies its onChange
        // callback, but the options and text stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOnChange = viewModel.getOnChange();

                    viewModelFieldDataModel = viewModel.getFieldDataModel();
                }
                if (viewModelFieldDataModel != null) {
                    viewModelFieldDataModelOptions = viewModelFieldDataModel.getOptions();
                    viewModelFieldDataModelText = viewModelFieldDataModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Options and the change callback go through a single adapter call, so they are always
            // rebound together.
            BindingAdapters.setRadioOptions(this.mRadioGroup, viewModelOnChange, viewModelFieldDataModelOptions);
            TextViewBindingAdapter.setText(this.text, viewModelFieldDataModelText);
        }
    }
    // bit 0: view model changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
