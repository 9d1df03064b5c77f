package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.FlatCardWidgetDataModel;

/** A lead's "flat_card" widget: a Loki flat card; a tap reports its click type with its nav data. */
public final class FlatCardWidgetView {

    public static final class Renderer extends BaseRenderer<FlatCardWidgetDataModel, FlatCardWidgetViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final FlatCardWidgetDataModel model, final FlatCardWidgetViewHolder holder, final ILeadWidgetClickListener listener) {
            // Mapped afresh on every bind, so a recycled holder shows only this model's card.
            holder.getCardView().setDataModel(ActionCardMapper.map(model.getFlatCard()));
            // Without a click type or a listener the tap handler is set to null, which also drops
            // the one a recycled holder kept from an earlier card.
            final ClickData clickData = model.getClickData();
            // Only a card with a click type reacts to a tap.
            holder.itemView.setOnClickListener(clickData == null || clickData.getType() == null || listener == null ? null : view -> {
                JsonElement navData = clickData.getNavData();
                // Nav data goes along only when it is a JSON object; an array, a primitive or
                // nothing goes as null.
                listener.onWidgetClicked(clickData.getType(), navData != null && navData.isJsonObject() ? navData.getAsJsonObject() : null);
            });
        }

        @Override
        public FlatCardWidgetViewHolder createViewHolder(final ViewGroup parent) {
            // Built on the renderer's context, not the parent's.
            FlatCardView view = new FlatCardView(this.context);
            // Full width, as tall as its content.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FlatCardWidgetViewHolder(view);
        }
    }

    public static final class FlatCardWidgetViewHolder extends RecyclerView.ViewHolder {

        private final FlatCardView cardView;

        public final FlatCardView getCardView() {
            return this.cardView;
        }

        public FlatCardWidgetViewHolder(final FlatCardView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }
}
