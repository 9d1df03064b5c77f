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

/** The "list_item" widget: a row of a list: an icon, a title with its subtitle and a value on the right; taps go to its section. */
public final class ListItemWidgetView {

    public static final class Renderer extends ViewRenderer<ListItemComponent, ListItemViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ListItemComponent model, final ListItemViewHolder holder, final IWidgetClickListener listener) {
            // A component without widget_data binds as an empty object, so each lookup below falls
            // back to its default.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optString gives "" for a missing image_url, never null.
            WidgetBinds.loadImageOrHide(this.context, holder.getIcon(), data.optString("image_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            // optJSONObject gives null when value is missing or is not an object.
            TextModel.Companion.setTextOrHide(holder.getValue(), TextModel.Companion.fromJson(data.optJSONObject("value")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public ListItemViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for layout params but not attached, because RecyclerView
            // adds the row.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_list_item_widget, parent, false);
            return new ListItemViewHolder(root);
        }
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;

        private final TextView title;

        private final TextView subtitle;

        private final TextView value;

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final TextView getValue() {
            return this.value;
        }

        public ListItemViewHolder(final View itemView) {
            super(itemView);
            // These ids must exist in row_list_item_widget, the layout that createViewHolder
            // inflates.
            this.icon = (ImageView) itemView.findViewById(R.id.list_item_icon);
            this.title = (TextView) itemView.findViewById(R.id.list_item_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.list_item_subtitle);
            this.value = (TextView) itemView.findViewById(R.id.list_item_value);
        }
    }
}
