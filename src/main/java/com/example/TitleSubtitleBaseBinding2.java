/*
 * Abstract binding base that keeps a title TextView and a subtitle LokiTextView supplied by a
 * subclass, together with a bindable PriceCardModel view model.
 */
package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBaseBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiTextView subtitle;
    // variables
    @Bindable
    protected com.example.PriceCardModel viewModel;

    /**
     * Both view references are final and are assigned once, after the ViewDataBinding constructor
     * has run.
     */
    protected TitleSubtitleBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , com.welbevia.loki.widgets.atoms.LokiTextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
