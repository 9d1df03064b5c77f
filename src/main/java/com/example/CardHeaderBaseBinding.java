/*
 * Abstract binding that holds a card view and a page header view from its layout, plus a bindable
 * FetchMeetingDetailsVm for a concrete subclass to store and read. The constructor stores the
 * toolbar argument under the name pageHeader.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class CardHeaderBaseBinding extends ViewDataBinding {
    public final FlatBoldCardView card;
    public final LokiPageHeaderView pageHeader;
    @Bindable
    protected FetchMeetingDetailsVm viewModel;

    protected CardHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FlatBoldCardView card, LokiPageHeaderView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.pageHeader = toolbar;
    }
}
