/*
 * Abstract holder that stores the ProductDetailCardModel; ProductDetailCardBinding keeps the card
 * view and passes it the model's item, quantity and callback.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProductDetailBinding extends ViewDataBinding {
    @Bindable
    protected ProductDetailCardModel dataModel;

    protected BaseProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
