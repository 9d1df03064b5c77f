/*
 * Holds the fixed view references of the info bottom sheet layout and the content view model that
 * drives it, so callers reach each view through a final field. A subclass maps the inflated views
 * into slots and passes them to the constructor, which stores each one once. The subclass then
 * writes the view model into mViewModel through its setter and binds the values to these views.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

public abstract class BaseGenericInfoBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LokiTextView title;
    @NonNull
    public final LokiSeparator divider;
    @NonNull
    public final LokiButtonView primaryButton;
    @NonNull
    public final LokiButtonView secondaryButton;
    @NonNull
    public final LokiImageView image;
    @NonNull
    public final Guideline guideHorizontalEnd;
    @NonNull
    public final Guideline guideHorizontalStart;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setter for the viewModel variable. A null value is accepted, and
     * on the next rebind every bound value is then read as null.
     */
    @Bindable
    protected ContentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * arrive already cast from the mapped slot array.
     */
    protected BaseGenericInfoBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideStart
            , RelativeLayout container
            , LokiTextView title
            , LokiSeparator divider
            , LokiButtonView primaryButton
            , LokiButtonView secondaryButton
            , LokiImageView image
            , Guideline guideHorizontalEnd
            , Guideline guideHorizontalStart
            , RecyclerView recyclerView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideStart = guideStart;
        this.container = container;
        this.title = title;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.guideHorizontalEnd = guideHorizontalEnd;
        this.guideHorizontalStart = guideHorizontalStart;
        this.recyclerView = recyclerView;
    }


}
