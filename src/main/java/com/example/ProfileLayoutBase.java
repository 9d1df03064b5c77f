/*
 * Holds the eleven typed views of a profile layout and a SetLeadReminderVm variable, as an
 * abstract base. The concrete binding locates the views and passes them in already cast. The
 * constructor stores each view once in a final field, so the view references stay fixed for the
 * binding's lifetime.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Generated superclass of {@see ProfileLayoutBinding}
 *
 * @hide
 */
public abstract class ProfileLayoutBase extends androidx.databinding.ViewDataBinding {
    
    /**
     * The view fields are public so callers reach the views directly. Because they are final, the
     * subclass must supply every view through the constructor.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.welbevia.loki.widgets.components.LokiPageHeaderView header;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final com.welbevia.loki.widgets.components.LokiFooter footer;
    public final com.welbevia.loki.widgets.components.LokiButtonView primaryButton;
    public final com.welbevia.loki.widgets.components.LokiButtonView secondaryButton;
    public final com.welbevia.loki.widgets.atoms.LokiTextView titleText;
    public final com.welbevia.loki.widgets.atoms.LokiTextView subtitleText;
    public final com.welbevia.loki.widgets.atoms.LokiTextView descriptionText;
    public final com.welbevia.loki.widgets.atoms.LokiTextView errorText;
    public final com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView selectableWidgets;
    @Bindable
    protected com.example.SetLeadReminderVm viewModel;
    
    /**
     * _localFieldCount goes to ViewDataBinding as the number of watched slots.
     * ProfileLayoutBinding passes 11.
     */
    protected ProfileLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.welbevia.loki.widgets.components.LokiPageHeaderView header
        , androidx.appcompat.widget.AppCompatEditText editText
        , com.welbevia.loki.widgets.components.LokiFooter footer
        , com.welbevia.loki.widgets.components.LokiButtonView primaryButton
        , com.welbevia.loki.widgets.components.LokiButtonView secondaryButton
        , com.welbevia.loki.widgets.atoms.LokiTextView titleText
        , com.welbevia.loki.widgets.atoms.LokiTextView subtitleText
        , com.welbevia.loki.widgets.atoms.LokiTextView descriptionText
        , com.welbevia.loki.widgets.atoms.LokiTextView errorText
        , com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView selectableWidgets
    ) {
        // Java requires super to run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.editText = editText;
        this.footer = footer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.selectableWidgets = selectableWidgets;
    }

}
