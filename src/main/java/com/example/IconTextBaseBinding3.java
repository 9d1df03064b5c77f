/*
 * Abstract binding base that keeps the image, icon and text views passed in by a subclass
 * constructor, along with a bindable ItemStatusVm that the subclass reads when it binds.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiImageView image;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiIconView icon;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiTextView text;
    // variables
    @Bindable
    protected com.example.ItemStatusVm viewModel;

    /**
     * The three view references are final and are set once here, after the ViewDataBinding
     * constructor has run.
     */
    protected IconTextBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbevia.loki.widgets.atoms.LokiImageView image
        , com.welbevia.loki.widgets.atoms.LokiIconView icon
        , com.welbevia.loki.widgets.atoms.LokiTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.icon = icon;
        this.text = text;
    }
}
