/*
 * Abstract data-binding base exposing an icon-text view and a title text view together with a
 * policy-item view model; a concrete layout binding passes both views in through the constructor.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public final IconTextView iconText;
    public final UCTextView titleText;
    @Bindable
    protected PolicyItemVm viewModel;

    protected IconTextBinding3(Object bindingComponent, View root, int localFieldCount
            , IconTextView iconText, UCTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconText = iconText;
        this.titleText = titleText;
    }
}
