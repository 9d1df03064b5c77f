/*
 * Binds a TextFieldItemVm to one UCTextInputLayout. The field data model supplies the text, hint
 * and enabled state, and the view model supplies the input listener, the validation function and
 * the flag passed to setValidate. No LiveData is observed, so values are read only when
 * setViewModel or invalidateAll marks the binding dirty. executeBindings then reads everything and
 * writes all six properties together.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel;

import kotlin.jvm.functions.Function1;
import widget.UCTextInputLayout;

public class TextInputBinding extends TextInputBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout root;
    /**
     * Bits: 0x1 marks a new view model and 0x2 a full invalidation; the 0x3 mask treats the two
     * alike.
     */
    private long mDirtyFlags = -1L;

    public TextInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root ConstraintLayout and index 1 the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (UCTextInputLayout) bindings[1]
        );
        this.input.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TextFieldItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TextFieldItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting 0x1 is enough for a full refresh, since 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<UCTextInputLayout, String> viewModelValidation = null;
        UCTextInputLayout.IUCTextInputLayout viewModelListener = null;
        boolean viewModelFieldDataModelIsEnable = false;
        boolean viewModelValue4Validate = false;
        TextFieldItemVm viewModel = this.viewModel;
        String viewModelFieldDataModelValue = null;
        String viewModelFieldDataModelHint = null;
        FieldDataModel viewModelFieldDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model every value keeps its default: null text, hint, listener and
            // validation, and false for both the enabled and validate arguments.
            if (viewModel != null) {
                // read viewModel.validation
                viewModelValidation = viewModel.getValidation();
                // read viewModel.listener
                viewModelListener = viewModel.getListener();
                // read viewModel.fieldDataModel
                viewModelFieldDataModel = viewModel.getFieldDataModel();
                // read viewModel.value4Validate
                viewModelValue4Validate = viewModel.getValidate();
            }


            // A missing field data model leaves the text and hint null and the enabled state
            // false, even when the view model exists.
            if (viewModelFieldDataModel != null) {
                // read viewModel.fieldDataModel.isEnable
                viewModelFieldDataModelIsEnable = viewModelFieldDataModel.isEnable();
                // read viewModel.fieldDataModel.value
                viewModelFieldDataModelValue = viewModelFieldDataModel.getValue();
                // read viewModel.fieldDataModel.hint
                viewModelFieldDataModelHint = viewModelFieldDataModel.getHint();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Text and hint are set directly on the input, while the other four properties go
            // through BindingAdapters.
            this.input.setText(viewModelFieldDataModelValue);
            BindingAdapters.setInputListener(this.input, viewModelListener);
            this.input.setHint(viewModelFieldDataModelHint);
            BindingAdapters.setEnabled(this.input, viewModelFieldDataModelIsEnable);
            BindingAdapters.setValidation(this.input, viewModelValidation);
            // The primitive is boxed because the adapter is called with a Boolean.
            BindingAdapters.setValidate(this.input, Boolean.valueOf(viewModelValue4Validate));
        }
    }
}
