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

/** The "title_with_image" widget: an image beside a title; taps go to its section. */
public final class TitleWithImageWidgetView {

    public static final class Renderer extends ViewRenderer<TitleWithImageComponent, TitleWithImageViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        /**
         * Every field is set on each bind, because the holder may come back from another row. For
         * the same reason the click listener is set to null when there is no section, instead of
         * being left as it was.
         */
        @Override
        public void bindView(final TitleWithImageComponent model, final TitleWithImageViewHolder holder, final IWidgetClickListener listener) {
            // A component without widget_data is bound from an empty object, so each opt read
            // below falls back instead of throwing.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public TitleWithImageViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself; passing parent
            // still gives the row its layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_title_with_image_widget, parent, false);
            return new TitleWithImageViewHolder(root);
        }
    }

    public static final class TitleWithImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        private final TextView title;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        /**
         * Both views are looked up once per holder, not on every bind.
         */
        public TitleWithImageViewHolder(final View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.title_with_image_image);
            this.title = (TextView) itemView.findViewById(R.id.title_with_image_title);
        }
    }
}
