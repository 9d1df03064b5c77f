/*
 * Base binding whose only bindable variable is a language item view model; subclasses wire the
 * views and do the rebinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {
    @Bindable
    protected LanguageItemViewModel model;

    protected CardBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
