/*
 * Abstract data-binding base that holds a ReferralLoadingFragmentVm as its bindable model and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {


    @Bindable
    protected ReferralLoadingFragmentVm mModel;


    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
