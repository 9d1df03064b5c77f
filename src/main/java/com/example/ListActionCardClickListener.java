/*
 * Click handler for a list action card row that forwards the bound model's widget name and data to
 * the shared widget click listener.
 */
package com.example;

import android.view.View;

import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ListActionComposableDataModel;

final class ListActionCardClickListener implements View.OnClickListener {
    final /* synthetic */ ListActionCardComposableWidget.ListActionCardViewHolder holder;
    final /* synthetic */ IComposableWidgetClickListener listener;
    final /* synthetic */ ListActionComposableDataModel model;

    ListActionCardClickListener(ListActionCardComposableWidget.ListActionCardViewHolder holder, IComposableWidgetClickListener listener, ListActionComposableDataModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The values come from the model captured at bind time, so a recycled row reports new data
        // only after bindView installs a fresh listener.
        this.listener.onWidgetClicked(this.model.getWidgetName(), this.model.getWidgetData());
    }
}
