/*
 * Abstract binding for three stacked texts (header, middle and footer) tied to a bindable
 * TextViewModel. LeadDetailMultipleBinding supplies the views through this constructor, declares
 * the model setter and binds the texts.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class ThreeTextBindingBase extends ViewDataBinding {

    @Bindable
    protected TextViewModel viewModel;

    protected ThreeTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , UCTextView headerText
        , UCTextView middleText
        , UCTextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.middleText = middleText;
        this.footerText = footerText;
    }

    @NonNull
    public final UCTextView headerText;
    @NonNull
    public final UCTextView middleText;
    @NonNull
    public final UCTextView footerText;

}
