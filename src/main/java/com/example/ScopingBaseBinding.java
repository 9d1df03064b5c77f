/*
 * Declares the public view handles of a scoping layout: a create button, a constraint Group, a
 * heading container, three separators, a details list and a total row, plus the bindable ScopingVm
 * slot. ScopingBinding looks these views up in the inflated layout and passes them in order to the
 * constructor, which stores each unchanged and forwards the root and observable field count to
 * ViewDataBinding.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCCustomButton;

public abstract class ScopingBaseBinding extends ViewDataBinding {
    public final UCCustomButton button;
    public final Group group;
    public final LinearLayout container;
    public final View separatorTop;
    public final View separatorMiddle;
    public final RecyclerView list;
    public final View separatorBottom;
    public final TextView totalText;
    public final LinearLayout totalContainer;

    /**
     * Set through the subclass's setModel; a null value leaves every bound text null and every
     * visibility false.
     */
    @Bindable
    protected ScopingVm model;

    protected ScopingBaseBinding(Object bindingComponent,
                                 View view,
                                 int localFieldCount,
                                 UCCustomButton button,
                                 Group group,
                                 LinearLayout container,
                                 View separatorTop,
                                 View separatorMiddle,
                                 RecyclerView list,
                                 View separatorBottom,
                                 TextView totalText,
                                 LinearLayout totalContainer) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.group = group;
        this.container = container;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.list = list;
        this.separatorBottom = separatorBottom;
        this.totalText = totalText;
        this.totalContainer = totalContainer;
    }
}
