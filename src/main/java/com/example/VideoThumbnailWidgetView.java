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

/** The "video_thumbnail" widget: a video's thumbnail with its title; a tap goes to its section. */
public final class VideoThumbnailWidgetView {

    public static final class Renderer extends ViewRenderer<VideoThumbnailComponent, VideoThumbnailViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final VideoThumbnailComponent model, final VideoThumbnailViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget data becomes an empty object, so the reads below find nothing instead
            // of failing on null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optString gives "" for a missing key.
            WidgetBinds.loadImageOrHide(this.context, holder.getThumbnail(), data.optString("thumbnail_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public VideoThumbnailViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for its layout params but not attached; the RecyclerView
            // attaches it.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_video_thumbnail_widget, parent, false);
            return new VideoThumbnailViewHolder(root);
        }
    }

    public static final class VideoThumbnailViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnail;

        private final TextView title;

        public final ImageView getThumbnail() {
            return this.thumbnail;
        }

        public final TextView getTitle() {
            return this.title;
        }

        /**
         * The views are looked up once here, so each bind reuses them.
         */
        public VideoThumbnailViewHolder(final View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.video_thumbnail_thumbnail);
            this.title = (TextView) itemView.findViewById(R.id.video_thumbnail_title);
        }
    }
}
