/*
 * Abstract data binding for a card layout. It holds final references to the card, its action
 * button, icon, title and subtitle texts and content container, plus a bindable InfoCardVm that a
 * concrete binding stores and reads when it binds. The constructor passes the binding component,
 * root and observed-field count up to ViewDataBinding and then stores each view.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class CardBaseBinding3 extends ViewDataBinding {

    @Bindable
    protected InfoCardVm viewModel;

    protected CardBaseBinding3(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton actionButton
        , ImageView icon
        , UCTextView titleText
        , AppCompatTextView subtitleText
        , LinearLayout contentContainer
        , CardView card
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentContainer = contentContainer;
        this.card = card;
    }

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final CardView card;

}
