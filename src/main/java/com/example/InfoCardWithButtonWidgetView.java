package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "info_card_with_button" widget: a card of an image, a title and a subtitle with a button; the button calls or opens its section. */
public final class InfoCardWithButtonWidgetView {

    /**
     * Reads widget_data's "image_url", "title", "subtitle" and "button"; other keys are ignored.
     */
    public static final class Renderer extends ViewRenderer<InfoCardWithButtonComponent, InfoCardWithButtonViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final InfoCardWithButtonComponent model, final InfoCardWithButtonViewHolder holder, final IWidgetClickListener listener) {
            // A component without widget_data binds as an empty object, so optString gives its
            // empty fallback and optJSONObject gives null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            TextModel.Companion.setTextOrHide(holder.getButton(), TextModel.Companion.fromJson(data.optJSONObject("button")));
            // Unlike the info bar, there is no section-type check here. The button always acts,
            // and the row itself takes no tap. Setting the listener on every bind replaces the one
            // a recycled holder kept.
            holder.getButton().setOnClickListener(view -> WidgetBinds.act(model, listener));
        }

        @Override
        public InfoCardWithButtonViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false: the RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_info_card_with_button_widget, parent, false);
            return new InfoCardWithButtonViewHolder(root);
        }
    }

    /**
     * Looks its four views up once, when the row is created.
     */
    public static final class InfoCardWithButtonViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        private final TextView title;

        private final TextView subtitle;

        private final TextView button;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final TextView getButton() {
            return this.button;
        }

        public InfoCardWithButtonViewHolder(final View itemView) {
            super(itemView);
            // These ids must be in row_info_card_with_button_widget, or the fields stay null.
            this.image = (ImageView) itemView.findViewById(R.id.info_card_with_button_image);
            this.title = (TextView) itemView.findViewById(R.id.info_card_with_button_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.info_card_with_button_subtitle);
            this.button = (TextView) itemView.findViewById(R.id.info_card_with_button_button);
        }
    }
}
