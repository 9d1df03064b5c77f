/*
 * Declares the single text view and the bindable topText string of a header row. A subclass
 * implements setTopText to store the string and write it into titleText.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class TableRowBinding extends ViewDataBinding {

    public final UCTextView titleText;

    @Bindable
    protected String topText;

    protected TableRowBinding(Object bindingComponent, View view, int localFieldCount, UCTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTopText(String topText);
}
