package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/** The "image_text_flat" widget: an image beside its title, sized by image type, placed top, centre or bottom. */
public final class ImageTextFlatWidgetView {

    public static final class Renderer extends ViewRenderer<ImageTextFlatComponent, ImageTextFlatViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ImageTextFlatComponent model, final ImageTextFlatViewHolder holder, final IWidgetClickListener listener) {
            TextModel.Companion.setTextOrHide(holder.getTitle(), model.getTitle());
            ImageView image = holder.getImage();
            // An empty or null url hides the image, and no load starts. Size and gravity below are
            // still applied.
            if (TextUtils.isEmpty(model.getImageUrl())) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(model.getImageUrl()).into(image);
            }
            // Image edge in dp by type: mini 16, small 24, default 32, medium 40, big 56, very big 72.
            int size = 32;
            // The image type must not be null; a switch on a null enum throws
            // NullPointerException. Types not listed keep 32.
            switch (model.getImageType()) {
                case MINI: size = 16; break;
                case SMALL: size = 24; break;
                case MEDIUM: size = 40; break;
                case BIG: size = 56; break;
                case VERYBIG: size = 72; break;
                default: break;
            }
            // The image must sit directly in a LinearLayout in row_image_text_flat_widget, or this
            // cast throws.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
            params.width = ActivityUtils.converter.convert(this.context, size);
            // Width and height both take the converted edge, so the image is square. For example,
            // BIG gives 56 dp on both sides.
            params.height = params.width;
            // The alignment must not be null either. Anything but TOP or BOTTOM centres the image
            // vertically.
            switch (model.getImageVerticalAlignment()) {
                case TOP: params.gravity = Gravity.TOP; break;
                case BOTTOM: params.gravity = Gravity.BOTTOM; break;
                default: params.gravity = Gravity.CENTER_VERTICAL; break;
            }
            // Setting the params again makes the view lay itself out with the new size.
            image.setLayoutParams(params);
            int padding = ActivityUtils.converter.convert(this.context, model.getWidgetVerticalPadding());
            // The same vertical padding goes top and bottom; left and right keep the layout's
            // padding.
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), padding, holder.itemView.getPaddingRight(), padding);
        }

        @Override
        public ImageTextFlatViewHolder createViewHolder(final ViewGroup parent) {
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_image_text_flat_widget, parent, false);
            return new ImageTextFlatViewHolder(root);
        }
    }

    public static final class ImageTextFlatViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        private final TextView title;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public ImageTextFlatViewHolder(final View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.flat_image);
            this.title = (TextView) itemView.findViewById(R.id.flat_title);
        }
    }
}
