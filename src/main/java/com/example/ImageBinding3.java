/*
 * Holds the bound GenericProductImageVm for an image layout; the subclass maps the views and
 * applies the image data model.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {

    @Bindable
    protected GenericProductImageVm viewModel;

    protected ImageBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
