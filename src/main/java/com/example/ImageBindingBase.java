/*
 * Holds only the bindable HeaderImageVm that ImageBinding2 sets and reads; the ImageView lives in
 * the subclass.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected HeaderImageVm data;


}
