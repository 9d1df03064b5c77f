/*
 * Declares the five views of a helper row (title, action button, divider, subtitle, status) and
 * the bindable HelperItemVm for a binding subclass such as HelperButtonBinding. That subclass maps
 * the views, passes them in through the protected constructor, and assigns viewModel in its setter
 * before each bind pass reads it.
 */
package com.example;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase2 extends ViewDataBinding {

    /**
     * Every view argument must be non-null, and localFieldCount sizes the base class's observer
     * slots. HelperButtonBinding passes 1 here, for its tag-visibility LiveData.
     */
    protected ButtonBindingBase2(Object bindingComponent, View root, int localFieldCount
            , @NonNull TextView title
            , @NonNull Button actionButton
            , @NonNull View divider
            , @NonNull TextView subtitle
            , @NonNull TextView status
            ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
        this.divider = divider;
        this.subtitle = subtitle;
        this.status = status;
    }

    @Bindable
    protected HelperItemVm viewModel;


    public final TextView title;
    public final Button actionButton;
    public final View divider;
    public final TextView subtitle;
    public final TextView status;
}
