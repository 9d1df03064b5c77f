/*
 * Exposes the single LokiSeparator of a separator layout with no view model;
 * LayoutLineSeparatorBinding supplies it from its first binding slot.
 */
package com.example;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiSeparator;

public abstract class SeparatorBaseBinding extends ViewDataBinding {

    public final LokiSeparator separator;

    protected SeparatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LokiSeparator separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
    }

}
