package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "banner" widget: a full-width banner image; taps go to its section. */
public final class BannerWidgetView {

    public static final class Renderer extends ViewRenderer<BannerComponent, BannerViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final BannerComponent model, final BannerViewHolder holder, final IWidgetClickListener listener) {
            // A component without data is still bound, with an empty object, so a recycled row's
            // old click listener is replaced too.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public BannerViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_banner_widget, parent, false);
            return new BannerViewHolder(root);
        }
    }

    /**
     * The view is looked up once, when the holder is made, not on every bind.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        public final ImageView getImage() {
            return this.image;
        }

        public BannerViewHolder(final View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.banner_image);
        }
    }
}
