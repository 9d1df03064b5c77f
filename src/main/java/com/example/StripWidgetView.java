package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "strip" widget: a strip of text on its background colour; taps go to its section. */
public final class StripWidgetView {

    public static final class Renderer extends ViewRenderer<StripComponent, StripViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final StripComponent model, final StripViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget data reads as an empty object, so every field takes its absent case.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // optString gives an empty text for a missing key; the background is then left as it
            // is.
            String background = data.optString("bg_color");
            if (!TextUtils.isEmpty(background)) {
                holder.itemView.setBackgroundColor(ColorMapping.getColor(background, this.context));
            }
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public StripViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for its layout params but not attached; the RecyclerView
            // adds it.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_strip_widget, parent, false);
            return new StripViewHolder(root);
        }
    }

    public static final class StripViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        public final TextView getTitle() {
            return this.title;
        }

        public StripViewHolder(final View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.strip_title);
        }
    }
}
