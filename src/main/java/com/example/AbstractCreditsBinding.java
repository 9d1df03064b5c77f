/*
 * Base binding for a credits card layout. It holds the button and the two text views that a
 * subclass constructor passes in, plus the bindable credits model that the subclass reads when it
 * binds.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCButton;
import widget.UCTextView;

public abstract class AbstractCreditsBinding extends ViewDataBinding {
    @NonNull
    public final UCButton button;
    @NonNull
    public final UCTextView creditsText;
    @NonNull
    public final UCTextView headingText;

    /**
     * Left null until a subclass setter assigns it. The setter also marks the model dirty and
     * requests a rebind.
     */
    @Bindable
    protected CreditsModel creditsModel;

    protected AbstractCreditsBinding(Object bindingComponent, View root, int localFieldCount
            , UCButton button, UCTextView creditsText, UCTextView headingText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.creditsText = creditsText;
        this.headingText = headingText;
    }
}
