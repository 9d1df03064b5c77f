/*
 * Exposes a LokiFooter, a LokiPageHeaderView and a RecyclerView from an inflated layout, together
 * with a @Bindable AddPhotoGridActivityVM. The constructor stores the three views passed in by a
 * subclass, which fills the footer and the header from the model.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class LokiFooterHeaderBinding extends ViewDataBinding {
    public final LokiFooter footer;
    public final LokiPageHeaderView pageHeader;
    public final RecyclerView recyclerView;
    @Bindable
    protected AddPhotoGridActivityVM model;

    protected LokiFooterHeaderBinding(Object bindingComponent, View view, int localFieldCount, LokiFooter lokiFooter, LokiPageHeaderView lokiPageHeaderView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.footer = lokiFooter;
        this.pageHeader = lokiPageHeaderView;
        this.recyclerView = recyclerView;
    }
}
