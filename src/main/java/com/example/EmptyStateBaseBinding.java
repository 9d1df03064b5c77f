/*
 * Abstract binding that exposes an image, a text view, a RecyclerView and a UCToolbar from its
 * layout, together with a bindable EventSchedulerVm. A concrete subclass maps the views from its
 * layout and passes them to the constructor, which only stores them. That subclass also sets and
 * reads viewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import widget.UCToolbar;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    public final LokiImageView emptyImage;
    public final LokiTextView emptyText;
    public final RecyclerView recyclerView;
    public final UCToolbar toolbar;
    @Bindable
    protected EventSchedulerVm viewModel;

    protected EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LokiImageView emptyImage, LokiTextView emptyText, RecyclerView recyclerView, UCToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
