/*
 * Holds final references to an action button, a help text, a close icon, an image, a main text and
 * a terms-and-conditions text of an inflated layout. A concrete subclass maps the views from its
 * layout and passes them once through the protected constructor. There is no bindable variable, so
 * content is set on these fields directly.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCButton;
import widget.UCTextView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
    @NonNull
    public final UCButton actionButton;
    @NonNull
    public final UCTextView helpText;
    @NonNull
    public final IconTextView closeIcon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final UCTextView mainText;
    @NonNull
    public final UCTextView termsAndConditions;

    protected EmptyStateBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            UCButton actionButton,
            UCTextView helpText,
            IconTextView closeIcon,
            ImageView image,
            UCTextView mainText,
            UCTextView termsAndConditions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.helpText = helpText;
        this.closeIcon = closeIcon;
        this.image = image;
        this.mainText = mainText;
        this.termsAndConditions = termsAndConditions;
    }
}
