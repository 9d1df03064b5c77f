package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "flat_navigator_strip" widget: a flat strip of a title and subtitle leading to its section. */
public final class FlatNavigatorStripWidgetView {

    public static final class Renderer extends ViewRenderer<FlatNavigatorStripComponent, FlatNavigatorStripViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final FlatNavigatorStripComponent model, final FlatNavigatorStripViewHolder holder, final IWidgetClickListener listener) {
            // A model without widget data is read as an empty object, so the opt lookups below
            // find nothing instead of failing on null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optJSONObject gives null when "title" is missing or is not an object; the subtitle
            // is looked up the same way.
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public FlatNavigatorStripViewHolder createViewHolder(final ViewGroup parent) {
            // The parent supplies layout params; attachToRoot is false because the RecyclerView
            // adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_flat_navigator_strip_widget, parent, false);
            return new FlatNavigatorStripViewHolder(root);
        }
    }

    public static final class FlatNavigatorStripViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final TextView subtitle;

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public FlatNavigatorStripViewHolder(final View itemView) {
            super(itemView);
            // Both views are looked up once per holder, not on every bind.
            this.title = (TextView) itemView.findViewById(R.id.flat_navigator_strip_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.flat_navigator_strip_subtitle);
        }
    }
}
