/*
 * Binds a DateFieldItemVm to one UCTextInputLayout through two observed LiveData. Slot 0 holds the
 * value LiveData, which is handed whole to BindingAdapters.bindText together with the field's
 * enabled state. Slot 1 holds the display string, which is written with setText. The listener,
 * hint, validation function and validate flag are read without observation and refresh only on a
 * new view model or a full invalidation. Each source has its own dirty bit and mask, so a change
 * to one LiveData touches only the calls that depend on it.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel;

import kotlin.jvm.functions.Function1;
import widget.UCTextInputLayout;

public class TextInputLayoutBinding extends TextInputLayoutBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout root;
    /**
     * Bits: 0x1 is the value LiveData (slot 0), 0x2 the display LiveData (slot 1), 0x4 a new view
     * model, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TextInputLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root ConstraintLayout and index 1 the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observed LiveData.
        super(bindingComponent, root, 2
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
            mDirtyFlags = 0x8L;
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
            setViewModel((DateFieldItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DateFieldItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the value LiveData and slot 1 the display LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextLiveData(
                        (MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelHintLiveData(
                        (LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextLiveData(
            MutableLiveData<String> ViewModelTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintLiveData(
            LiveData<String> ViewModelHintLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a bit raised during this pass
            // is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelTextLiveData = null;
        Function1<UCTextInputLayout, String> viewModelValidation = null;
        UCTextInputLayout.IUCTextInputLayout viewModelListener = null;
        boolean viewModelValidate = false;
        boolean viewModelDisplayValueIsEnable = false;
        DateFieldItemVm viewModel = this.viewModel;
        LiveData<String> viewModelDisplayValueLiveData = null;
        String viewModelDisplayValueHint = null;
        String viewModelDisplayValueValue = null;
        String viewModelTextLiveDataValue = null;
        FieldDataModel viewModelDisplayValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the value LiveData and the field data model are read on a
            // new view model, a full invalidation or a change to the value LiveData. For example,
            // a post to the value LiveData sets 0x1: this branch runs, the 0xc and 0xe branches do
            // not, and only bindText is called.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLiveData
                    viewModelTextLiveData = viewModel.getValueLiveData();
                    // read viewModel.displayValue
                    viewModelDisplayValue = viewModel.getFieldDataModel();
                }
                updateLiveDataRegistration(0, viewModelTextLiveData);


                if (viewModelTextLiveData != null) {
                    // read viewModel.textLiveData.getValue()
                    viewModelTextLiveDataValue = viewModelTextLiveData.getValue();
                }


                // The enabled state is re-read on a value change too, because bindText takes it
                // together with the LiveData.
                if (viewModelDisplayValue != null) {
                    // read viewModel.displayValue.isEnable
                    viewModelDisplayValueIsEnable = viewModelDisplayValue.isEnable();
                }
                // 0xc lies inside 0xd, so whenever the 0xc write block below runs, this branch has
                // already read the field data model. That way setHint gets the model's hint rather
                // than the null default.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelDisplayValue != null) {
                        // read viewModel.displayValue.hint
                        viewModelDisplayValueHint = viewModelDisplayValue.getHint();
                    }
                }
            }
            // 0xc = 0x8 | 0x4: these members are not observed, so only a new view model or a full
            // invalidation re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.validation
                    viewModelValidation = viewModel.getValidation();
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();
                    // read viewModel.validate
                    viewModelValidate = viewModel.getValidate();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2: the display value in slot 1. A post to it sets 0x2, and only
            // setText runs.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayValueLiveData
                    viewModelDisplayValueLiveData = viewModel.getDisplayValue();
                }
                // Registering even a null LiveData drops an observer left on a previous view
                // model's display LiveData.
                updateLiveDataRegistration(1, viewModelDisplayValueLiveData);


                if (viewModelDisplayValueLiveData != null) {
                    // read viewModel.displayValueLiveData.getValue()
                    viewModelDisplayValueValue = viewModelDisplayValueLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, a null LiveData or a null value reaches setText as null.
            this.input.setText(viewModelDisplayValueValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setInputListener(this.input, viewModelListener);
            this.input.setHint(viewModelDisplayValueHint);
            BindingAdapters.setValidation(this.input, viewModelValidation);
            BindingAdapters.setValidate(this.input, Boolean.valueOf(viewModelValidate));
        }
        // The 0xd mask repeats bindText whenever the LiveData instance or the enabled state may
        // have changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // the adapter receives the LiveData itself, not its current value
            BindingAdapters.bindText(this.input, viewModelTextLiveData, viewModelDisplayValueIsEnable);
        }
    }
}
