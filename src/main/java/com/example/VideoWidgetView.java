package com.example;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders a campaign video as its thumbnail with the play icon on top; a tap reports
 * "video_click" with the video's data and its position as "index".
 */
public final class VideoWidgetView {

    public static final class VideoWidgetViewHolder extends RecyclerView.ViewHolder {
        private final LokiImageView thumbnail;
        private final LokiImageView icon;

        public VideoWidgetViewHolder(FrameLayout container, LokiImageView thumbnail, LokiImageView icon) {
            super(container);
            this.thumbnail = thumbnail;
            this.icon = icon;
        }

        public final LokiImageView getThumbnail() {
            return thumbnail;
        }

        public final LokiImageView getIcon() {
            return icon;
        }
    }

    public static final class VideoWidgetRenderer extends BaseComposableWidgetRenderer<VideoWidgetModel, VideoWidgetViewHolder> {
        private final Context context;

        public VideoWidgetRenderer(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final VideoWidgetModel model, VideoWidgetViewHolder holder, final IComposableWidgetClickListener listener, final int position) {
            // The model's "thumbnail" is read into iconImageData and its "video_icon" into
            // thumbnailImageData, so each is shown where its content belongs.
            holder.getThumbnail().setDataModel(ActionCardMapper.map(model.getIconImageData()));
            holder.getIcon().setDataModel(ActionCardMapper.map(model.getThumbnailImageData()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is written into the model's own widget data, so it stays there
                    // after the click and a later click replaces it.
                    JSONObject metaData = model.getWidgetData();
                    // Without widget data the listener gets null and no index.
                    if (metaData != null) {
                        try {
                            // position is the one given at bind time.
                            metaData.put("index", position);
                        } catch (JSONException e) {
                            ErrorLogger.logHandledException(e);
                        }
                    }
                    // Reported even when the index could not be put; that error is only logged.
                    listener.onWidgetClicked("video_click", metaData);
                }
            });
        }

        @Override
        public VideoWidgetViewHolder createViewHolder(ViewGroup parent) {
            FrameLayout container = new FrameLayout(context);
            // Full width, as tall as its content.
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LokiImageView thumbnail = new LokiImageView(context);
            container.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LokiImageView icon = new LokiImageView(context);
            // Added after the thumbnail, so the icon is drawn over it, centred, while the
            // thumbnail fills the width.
            container.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new VideoWidgetViewHolder(container, thumbnail, icon);
        }
    }
}
