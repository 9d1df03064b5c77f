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

/** The "left_text_right_img" widget: a title and subtitle with an image on the right; taps go to its section. */
public final class LeftTextRightImgWidgetView {

    public static final class Renderer extends ViewRenderer<LeftTextRightImgComponent, LeftTextRightImgViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final LeftTextRightImgComponent model, final LeftTextRightImgViewHolder holder, final IWidgetClickListener listener) {
            // A component without widget_data binds as an empty object. Each opt lookup below then
            // gets its default instead of throwing.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optJSONObject gives null when title is missing or is not an object.
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            // optString gives "" for a missing image_url, never null.
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public LeftTextRightImgViewHolder createViewHolder(final ViewGroup parent) {
            // The parent is passed so the row gets its layout params. It is not attached here
            // because RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_left_text_right_img_widget, parent, false);
            return new LeftTextRightImgViewHolder(root);
        }
    }

    public static final class LeftTextRightImgViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final TextView subtitle;

        private final ImageView image;

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public LeftTextRightImgViewHolder(final View itemView) {
            super(itemView);
            // These ids must exist in row_left_text_right_img_widget, the layout that
            // createViewHolder inflates.
            this.title = (TextView) itemView.findViewById(R.id.left_text_right_img_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.left_text_right_img_subtitle);
            this.image = (ImageView) itemView.findViewById(R.id.left_text_right_img_image);
        }
    }
}
