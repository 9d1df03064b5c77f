/*
 * Base binding for a category row. It exposes a check box, an icon, and title and subtitle text
 * views as public fields, and holds a category item view model that subclasses read when they
 * rebind.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class CategoryCheckBinding extends ViewDataBinding {
    public final AppCompatCheckBox selectCheckBox;
    public final LokiTextView titleView;
    public final ImageView iconView;
    public final LokiTextView subtitleView;
    @Bindable
    protected CategoryItemVm mModel;

    protected CategoryCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox selectCheckBox, LokiTextView titleView, ImageView iconView, LokiTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
