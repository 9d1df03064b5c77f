/*
 * Holds the view references and the bindable dialog view model shared by a dialog layout binding:
 * two buttons, a container, two text views and an icon. Each view is fixed once in the
 * constructor, and a subclass writes viewModel and pushes its values into these views.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogVm;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBindingBase extends ViewDataBinding {
    @Bindable
    protected GenericDialogVm viewModel;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    /**
     * The parameter order is not the field order, so callers must pass each view in the slot named
     * here.
     */
    protected ActionButtonsBindingBase(final Object bindingComponent, final View view, final int binderIndex,
                                       AppCompatButton primaryButton, AppCompatButton secondaryButton,
                                       final ConstraintLayout containerLayout, final TextView titleText,
                                       final ImageView iconImage, final TextView subtitleText) {
        super(bindingComponent, view, binderIndex);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
