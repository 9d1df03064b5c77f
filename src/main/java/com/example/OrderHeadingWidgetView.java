package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "order_heading" widget: an order's heading: a title over a subtitle. */
public final class OrderHeadingWidgetView {

    public static final class Renderer extends ViewRenderer<OrderHeadingComponent, OrderHeadingViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final OrderHeadingComponent model, final OrderHeadingViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget data reads as an empty object, so both texts then get a null model.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optJSONObject gives null when the key is absent or not an object, so the title is
            // handled as missing.
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
        }

        @Override
        public OrderHeadingViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for its layout params but not attached; the RecyclerView
            // attaches the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_order_heading_widget, parent, false);
            return new OrderHeadingViewHolder(root);
        }
    }

    public static final class OrderHeadingViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final TextView subtitle;

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public OrderHeadingViewHolder(final View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.order_heading_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.order_heading_subtitle);
        }
    }
}
