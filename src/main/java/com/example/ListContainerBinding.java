/*
 * Abstract holder for a container layout with an included list binding, a RecyclerView and its
 * ScopingSurveyVm; setContainedBinding makes listItem a child of this binding, so the child's
 * rebind requests are handled through this one.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final ListBindingBase2 listItem;
    public final RecyclerView recyclerView;
    @Bindable
    protected ScopingSurveyVm mViewModel;

    protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListBindingBase2 listItem
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        setContainedBinding(this.listItem);
        this.recyclerView = recyclerView;
    }
}
