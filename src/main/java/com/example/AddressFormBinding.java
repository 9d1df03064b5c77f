/*
 * Declares the view handles and the bindable model slot for a layout with an image, a text input,
 * a title, a custom button and two button views. A concrete subclass maps the inflated views and
 * passes them once to the protected constructor. The view fields are final and fixed there, while
 * viewModel changes only through setViewModel, which implementations use to flag the change and
 * schedule a rebind.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiEditTextView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

import widget.UCCustomButton;

public abstract class AddressFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final UCCustomButton button;
    @NonNull
    public final ConstraintLayout jobCodeWrapper;
    @NonNull
    public final LokiEditTextView input;
    @NonNull
    public final LokiButtonView saveButton;
    @NonNull
    public final LokiTextView title;
    @NonNull
    public final LokiButtonView cancelButton;
    /**
     * Holds the current model, which may be null; subclass binding code reads it each time it
     * executes bindings.
     */
    @Bindable
    protected JobCodeVm viewModel;

    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerImage, UCCustomButton button, ConstraintLayout jobCodeWrapper,
            LokiEditTextView input, LokiButtonView saveButton, LokiTextView title,
            LokiButtonView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.button = button;
        this.jobCodeWrapper = jobCodeWrapper;
        this.input = input;
        this.saveButton = saveButton;
        this.title = title;
        this.cancelButton = cancelButton;
    }

    /**
     * The implementation in DialogJobCodeBinding stores the model, sets its dirty bit, notifies
     * property observers and requests a rebind.
     */
    public abstract void setViewModel(@Nullable JobCodeVm viewModel);

}
