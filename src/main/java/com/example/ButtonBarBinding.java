/*
 * Holds typed references to three buttons and a title text view of an inflated layout, handed in
 * once by a concrete subclass after it maps the layout's views. There is no bindable variable, so
 * subclasses only pass views through, and callers configure the views directly.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton goBackButton;
    @NonNull
    public final AppCompatButton visitationButton;
    @NonNull
    public final AppCompatButton zeroButton;
    @NonNull
    public final UCTextView title;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton goBackButton, AppCompatButton visitationButton,
            AppCompatButton zeroButton, UCTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBackButton = goBackButton;
        this.visitationButton = visitationButton;
        this.zeroButton = zeroButton;
        this.title = title;
    }
}
