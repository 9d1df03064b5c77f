/*
 * Declares the two views of one bar graph entry row and the two bindable inputs that a subclass
 * binds into them: the entry's data, and a state object whose boolean chooses which of the entry's
 * texts is shown.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class EntryBinding extends ViewDataBinding {

    public final UCTextView centeredText;

    public final View indicator;

    @Bindable
    protected BarGraphComponent entryData;

    @Bindable
    protected BarGraphComponent.EntryState visibilityState;

    protected EntryBinding(Object bindingComponent, View view, int localFieldCount, UCTextView centeredText, View indicator) {
        super(bindingComponent, view, localFieldCount);
        this.centeredText = centeredText;
        this.indicator = indicator;
    }

    public abstract void setEntryData(BarGraphComponent entryData);

    public abstract void setVisibilityState(BarGraphComponent.EntryState visibilityState);
}
