/*
 * Declares final references to a submit button and two text inputs, each inside its own
 * TextInputLayout, plus a bindable AddHelperFragmentVm slot. A concrete subclass maps the inflated
 * views and passes them once through the protected constructor.
 */
package com.example;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import widget.UCCustomButton;

abstract public class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final UCCustomButton submitButton;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    /**
     * Protected and bindable for subclass binding code; this class declares no setter, so
     * assigning it is up to subclasses.
     */
    @Bindable
    protected AddHelperFragmentVm viewModel;


    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UCCustomButton submitButton, TextInputLayout firstInputLayout,
            TextInputLayout secondInputLayout, EditText firstInput, EditText secondInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

}
