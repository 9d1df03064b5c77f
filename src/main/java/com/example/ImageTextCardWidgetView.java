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

/** The "image_text_card" widget: a card of an image over a title and subtitle; taps go to its section. */
public final class ImageTextCardWidgetView {

    /**
     * Renders an ImageTextCardComponent into its card view holder.
     */
    public static final class Renderer extends ViewRenderer<ImageTextCardComponent, ImageTextCardViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ImageTextCardComponent model, final ImageTextCardViewHolder holder, final IWidgetClickListener listener) {
            // Null widget data becomes an empty object, so every opt call below gets an empty
            // value and the card does not throw.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // A missing image_url gives "", not null.
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            // A missing title or subtitle object gives null to fromJson.
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public ImageTextCardViewHolder createViewHolder(final ViewGroup parent) {
            // Not attached here: RecyclerView adds the row itself, and parent only supplies the
            // layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_image_text_card_widget, parent, false);
            return new ImageTextCardViewHolder(root);
        }
    }

    public static final class ImageTextCardViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        private final TextView title;

        private final TextView subtitle;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        /**
         * These ids must exist in row_image_text_card_widget; otherwise the fields are null.
         */
        public ImageTextCardViewHolder(final View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image_text_card_image);
            this.title = (TextView) itemView.findViewById(R.id.image_text_card_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.image_text_card_subtitle);
        }
    }
}
