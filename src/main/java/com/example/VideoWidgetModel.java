package com.example;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\b\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/models/VideoWidgetModel;", "Lcom/welbevia/widgetscomposer/base/BaseComposableWidgetModel;", "()V", "iconImageData", "Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;", "getIconImageData", "()Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;", "setIconImageData", "(Lcom/welbevia/designcomponents/genericModels/GenericLokiImageViewDataModel;)V", "thumbnailImageData", "getThumbnailImageData", "setThumbnailImageData", "parseData", "", "jsonObject", "Lorg/json/JSONObject;", "Companion", "base_productionRelease"})
public final class VideoWidgetModel extends ComposableWidgetDataModel {
    public static final Companion Companion = new Companion();
    /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
    public static VideoWidgetModel getInstance(CampaignPageComponentDataModel component) {
        return Companion.getInstance(component);
    }
    private GenericLokiImageViewDataModel iconImageData;
    private GenericLokiImageViewDataModel thumbnailImageData;

    @Override
    public void parseData(JSONObject json) {
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/models/VideoWidgetModel$Companion;", "", "()V", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/campaign/models/VideoWidgetModel;", "componentDataModel", "Lcom/welbevia/provider/welbevia_android_provider/campaign/models/CampaignPageComponentDataModel;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {}

        public final VideoWidgetModel getInstance(CampaignPageComponentDataModel component) {
            try {
                VideoWidgetModel videoWidget = new VideoWidgetModel();
                String id = component.getId();
                if (id == null) {
                    id = "";
                }
                videoWidget.setWidgetId(id);
                String type = component.getType();
                if (type == null) {
                    type = "";
                }
                videoWidget.setWidgetType(type);
                JSONObject dataJson = new JSONObject(component.getData().toString());
                String dataId = component.getId();
                if (dataId == null) {
                    dataId = "";
                }
                dataJson.put("id", dataId);
                videoWidget.setWidgetData(dataJson);
                videoWidget.setIconImageData(new Gson().fromJson(component.getData().getAsJsonObject("thumbnail"), GenericLokiImageViewDataModel.class));
                videoWidget.setThumbnailImageData(new Gson().fromJson(component.getData().getAsJsonObject("video_icon"), GenericLokiImageViewDataModel.class));
                return videoWidget;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final GenericLokiImageViewDataModel getIconImageData() {
        return this.iconImageData;
    }

    public final void setIconImageData(GenericLokiImageViewDataModel imageData) {
        this.iconImageData = imageData;
    }

    public final GenericLokiImageViewDataModel getThumbnailImageData() {
        return this.thumbnailImageData;
    }

    public final void setThumbnailImageData(GenericLokiImageViewDataModel imageData) {
        this.thumbnailImageData = imageData;
    }
}
