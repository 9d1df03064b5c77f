/*
 * Abstract binding base that only holds the text view model as a @Bindable field for a subclass to
 * set; it declares no views.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    @Bindable
    protected TextViewModel2 viewModel;

    protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
