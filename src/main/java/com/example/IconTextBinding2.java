/*
 * Base binding that exposes a primary and a secondary icon-text view as public fields and holds an
 * icon view model for subclasses to bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.LokiIconTextView;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public final LokiIconTextView primaryIcon;
    public final LokiIconTextView secondaryIcon;
    @Bindable
    protected IconViewModel model;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, LokiIconTextView primaryIcon, LokiIconTextView secondaryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }
}
