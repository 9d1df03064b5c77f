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

/** The "info_bar_with_tags" widget: a title with a row of tags. */
public final class InfoBarWithTagsWidgetView {

    /**
     * Binds widget_data's "title" object and "tags" array to a row; any other keys in widget_data
     * are not read.
     */
    public static final class Renderer extends ViewRenderer<InfoBarWithTagsComponent, InfoBarWithTagsViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final InfoBarWithTagsComponent model, final InfoBarWithTagsViewHolder holder, final IWidgetClickListener listener) {
            // A component without widget_data binds as an empty object, so each opt read below
            // gets its fallback instead of failing.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            WidgetBinds.addCells(holder.getTags(), data.optJSONArray("tags"), false);
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public InfoBarWithTagsViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false: the RecyclerView adds the row itself, and parent only
            // supplies layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_info_bar_with_tags_widget, parent, false);
            return new InfoBarWithTagsViewHolder(root);
        }
    }

    /**
     * Looks its views up once, when the row is made, so binding does no lookups.
     */
    public static final class InfoBarWithTagsViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final LinearLayout tags;

        public final TextView getTitle() {
            return this.title;
        }

        public final LinearLayout getTags() {
            return this.tags;
        }

        public InfoBarWithTagsViewHolder(final View itemView) {
            super(itemView);
            // The ids must be in row_info_bar_with_tags_widget; findViewById gives null for a
            // missing one.
            this.title = (TextView) itemView.findViewById(R.id.info_bar_with_tags_title);
            this.tags = (LinearLayout) itemView.findViewById(R.id.info_bar_with_tags_tags);
        }
    }
}
