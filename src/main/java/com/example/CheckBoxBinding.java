/*
 * Abstract data-binding base holding a bound CheckBox and a package-task view model; a concrete
 * layout binding passes in the checkbox it maps from the inflated view.
 */
package com.example;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    @Bindable
    protected PackageTaskVm viewModel;

    protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
