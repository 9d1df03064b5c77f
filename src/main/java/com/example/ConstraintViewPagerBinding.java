/*
 * Base binding for a carousel layout. It exposes a constraint container and a view pager as public
 * fields, and holds a carousel view model that subclasses bind into the container.
 */
package com.example;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ConstraintViewPagerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintContainer;
    public final ViewPager viewPager;
    @Bindable
    protected CarouselVm mModel;

    protected ConstraintViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.viewPager = viewPager;
    }
}
