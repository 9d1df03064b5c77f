/*
 * Abstract holder for a photo layout that only stores the PhotoModel; PhotoViewBinding owns the
 * views and turns the model into the image and its click.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BasePhotoBinding extends ViewDataBinding {
    @Bindable
    protected PhotoModel photoModel;

    protected BasePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
