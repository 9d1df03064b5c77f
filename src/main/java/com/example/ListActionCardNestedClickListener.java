package com.example;

import android.view.View;

import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ListActionComposableDataModel;

/**
 * Click on the card's inner action widget; it reports exactly what the row click reports.
 */
final class ListActionCardNestedClickListener implements View.OnClickListener {
    final /* synthetic */ ListActionCardComposableWidget.ListActionCardViewHolder holder;
    final /* synthetic */ IComposableWidgetClickListener listener;
    final /* synthetic */ ListActionComposableDataModel model;

    ListActionCardNestedClickListener(ListActionCardComposableWidget.ListActionCardViewHolder holder, IComposableWidgetClickListener listener, ListActionComposableDataModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    /**
     * Uses the model captured at bind time, so rebinding the row installs a fresh listener.
     */
    @Override
    public final void onClick(View view) {
        this.listener.onWidgetClicked(this.model.getWidgetName(), this.model.getWidgetData());
    }
}
