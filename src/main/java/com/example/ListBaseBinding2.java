/*
 * Declares a container, a separator and a RecyclerView as public view handles, plus a bindable
 * SurveyDetailsVm slot for a subclass to fill. The constructor only stores the views it is given
 * and forwards the binding component, root and observable field count to ViewDataBinding.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final View separator;
    public final RecyclerView recyclerView;

    @Bindable
    protected SurveyDetailsVm model;

    protected ListBaseBinding2(Object bindingComponent,
                               View view,
                               int localFieldCount,
                               LinearLayout linearLayout,
                               View separatorView,
                               RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
        this.separator = separatorView;
        this.recyclerView = recyclerView;
    }
}
