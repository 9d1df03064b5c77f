package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;

import org.json.JSONObject;

/** The "image" widget: an image; taps go to its section. In a composed screen, its Loki image. */
public final class ImageWidgetView {

    public static final class Renderer extends ViewRenderer<ImageComponent, ImageViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ImageComponent model, final ImageViewHolder holder, final IWidgetClickListener listener) {
            // Null widget data becomes an empty object, and a missing image_url gives "", so
            // binding does not throw.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public ImageViewHolder createViewHolder(final ViewGroup parent) {
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_image_widget, parent, false);
            return new ImageViewHolder(root);
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        public final ImageView getImage() {
            return this.image;
        }

        /**
         * image_image must exist in row_image_widget; otherwise image is null.
         */
        public ImageViewHolder(final View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image_image);
        }
    }
    /**
     * Renders ImageWidgetModel in composed screens as a LokiImageView.
     */
    public static final class ImageWidgetRenderer extends BaseComposableWidgetRenderer<ImageWidgetModel, ImageWidgetViewHolder> {

        private final Context context;

        public ImageWidgetRenderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ImageWidgetModel model, final ImageWidgetViewHolder holder, final IComposableWidgetClickListener listener, final int position) {
            // The model is mapped again on every bind, so a recycled view shows only the current
            // data.
            holder.getImageView().setDataModel(ActionCardMapper.map(model.getImageViewDataModel()));
        }

        @Override
        public ImageWidgetViewHolder createViewHolder(final ViewGroup parent) {
            // Built in code, not inflated. It is a direct RecyclerView child, so it gets
            // RecyclerView.LayoutParams: full width, height from the image.
            LokiImageView view = new LokiImageView(this.context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ImageWidgetViewHolder(view);
        }
    }

    public static final class ImageWidgetViewHolder extends RecyclerView.ViewHolder {

        private final LokiImageView imageView;

        public final LokiImageView getImageView() {
            return this.imageView;
        }

        /**
         * The holder's root view is the image itself.
         */
        public ImageWidgetViewHolder(final LokiImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
