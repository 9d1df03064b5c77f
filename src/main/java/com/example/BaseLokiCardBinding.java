/*
 * Abstract holder for a card layout. It exposes the action button and image view and stores the
 * LokiCardModel that LokiCardBinding reads to fill them, the title stack and the root's click
 * handler.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiButtonView;

public abstract class BaseLokiCardBinding extends ViewDataBinding {
    public final LokiButtonView actionButton;
    public final LokiImageView imageView;
    @Bindable
    protected LokiCardModel cardModel;

    protected BaseLokiCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LokiButtonView actionButton, LokiImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

}
