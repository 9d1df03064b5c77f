/*
 * Abstract data binding base that holds only the bindable ChapterHeaderVm view model; the concrete
 * subclass finds and binds its own views.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlatCardBaseBinding extends ViewDataBinding {

    @Bindable
    protected ChapterHeaderVm viewModel;

    protected FlatCardBaseBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
