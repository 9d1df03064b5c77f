/*
 * Abstract holder that stores the ProductDetailVm; ProductDetailInfoViewBinding keeps the info
 * view and hands it the model's ProductDetailInfoModel on each rebind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProductDetailInfoBinding extends ViewDataBinding {
    @Bindable
    protected ProductDetailVm dataModel;

    protected BaseProductDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
