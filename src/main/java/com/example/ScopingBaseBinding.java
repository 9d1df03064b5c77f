package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCCustomButton;

/**
 * Base for the scoping binding; model is a ScopingVm bound under BR.model.
 */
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

    @Bindable
    protected ScopingVm model;

    /**
     * The views are positional; ScopingBinding passes slot 9 button, 7 group, 10 container, 11, 14
     * and 13 separators, 8 list, 6 total text and 12 total container.
     */
    protected ScopingBaseBinding(Object obj,
                                 View view,
                                 int i,
                                 UCCustomButton UCCustomButton,
                                 Group group,
                                 LinearLayout linearLayout,
                                 View view2,
                                 View view3,
                                 RecyclerView recyclerView,
                                 View view4,
                                 TextView textView,
                                 LinearLayout linearLayout2) {
        super(obj, view, i);
        this.button = UCCustomButton;
        this.group = group;
        this.container = linearLayout;
        this.separatorTop = view2;
        this.separatorMiddle = view3;
        this.list = recyclerView;
        this.separatorBottom = view4;
        this.totalText = textView;
        this.totalContainer = linearLayout2;
    }
}
