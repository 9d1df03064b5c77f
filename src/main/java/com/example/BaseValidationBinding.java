/*
 * Holds the views of the validation layout and its detail view model, giving callers final fields
 * for the title, icon, list, progress bar and subtitle. The subclass maps the views into slots and
 * passes them here once. It then keeps mViewModel current through its setter and binds values to
 * these views.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class BaseValidationBinding extends ViewDataBinding {
    @NonNull
    public final LokiTextView title;
    @NonNull
    public final LokiSeparator divider;
    @NonNull
    public final LokiIconView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LokiCircularProgressBar progressBar;
    @NonNull
    public final LokiTextView subtitle;
    /** Opens the product detail sheet; it has no expression, so it is found by id. */
    @NonNull
    public final LokiIconView actionButton;
    /**
     * Set through the subclass's setDetailModel. executeBindings copies it into a local once per
     * pass, so a change made during a pass waits for the next rebind.
     */
    @Bindable
    protected DetailViewModel mViewModel;

    protected BaseValidationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LokiTextView title
        , LokiSeparator divider
        , LokiIconView icon
        , RecyclerView recyclerView
        , LokiCircularProgressBar progressBar
        , LokiTextView subtitle
        , LokiIconView actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }


}
