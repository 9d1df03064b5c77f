/*
 * Abstract binding that only carries a bindable NumberedFragmentVm item and passes its
 * construction arguments to ViewDataBinding; it exposes no views.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    
    @Bindable
    protected NumberedFragmentVm item;
    

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    
}
