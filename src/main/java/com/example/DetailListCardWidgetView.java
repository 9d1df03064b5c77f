package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "detail_list_card" widget: a card with a title over key/value rows; taps go to its section. */
public final class DetailListCardWidgetView {

    public static final class Renderer extends ViewRenderer<DetailListCardComponent, DetailListCardViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final DetailListCardComponent model, final DetailListCardViewHolder holder, final IWidgetClickListener listener) {
            // With no widget_data the card binds as an empty object, so the title and the rows
            // below get null and their helpers handle it.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // The rows come from the "items" array, and a missing array reaches the helper as
            // null.
            WidgetBinds.addPairRows(holder.getItems(), data.optJSONArray("items"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public DetailListCardViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself, while the parent
            // still supplies its layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_detail_list_card_widget, parent, false);
            return new DetailListCardViewHolder(root);
        }
    }

    public static final class DetailListCardViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final LinearLayout items;

        public final TextView getTitle() {
            return this.title;
        }

        public final LinearLayout getItems() {
            return this.items;
        }

        public DetailListCardViewHolder(final View itemView) {
            super(itemView);
            // Both views must exist in row_detail_list_card_widget, and the casts need a TextView
            // and a LinearLayout.
            this.title = (TextView) itemView.findViewById(R.id.detail_list_card_title);
            this.items = (LinearLayout) itemView.findViewById(R.id.detail_list_card_items);
        }
    }
}
