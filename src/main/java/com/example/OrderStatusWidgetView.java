package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "order_status" widget: an order's status: its icon, the status and a message; taps go to its section. */
public final class OrderStatusWidgetView {

    public static final class Renderer extends ViewRenderer<OrderStatusComponent, OrderStatusViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final OrderStatusComponent model, final OrderStatusViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data binds as an empty object, so each part below is read as absent
            // instead of failing on null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optString gives an empty string when image_url is missing.
            WidgetBinds.loadImageOrHide(this.context, holder.getIcon(), data.optString("image_url"));
            // optJSONObject gives null for a missing or non-object title or subtitle.
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public OrderStatusViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false: the RecyclerView adds the row itself, the parent only
            // supplies layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_order_status_widget, parent, false);
            return new OrderStatusViewHolder(root);
        }
    }

    /**
     * Looks its three views up once, so binding a recycled row does not search again.
     */
    public static final class OrderStatusViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;

        private final TextView title;

        private final TextView subtitle;

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public OrderStatusViewHolder(final View itemView) {
            super(itemView);
            // These ids must exist in row_order_status_widget; a missing one leaves its field
            // null.
            this.icon = (ImageView) itemView.findViewById(R.id.order_status_icon);
            this.title = (TextView) itemView.findViewById(R.id.order_status_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.order_status_subtitle);
        }
    }
}
