package com.example;

import com.welbevia.designcomponents.genericModels.GenericLokiInfoBadgeModel;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/models/UrgencyWidgetModel;", "Lcom/welbevia/widgetscomposer/base/BaseComposableWidgetModel;", "()V", "infoBadgeDataModel", "Lcom/welbevia/designcomponents/genericModels/GenericLokiInfoBadgeModel;", "getInfoBadgeDataModel", "()Lcom/welbevia/designcomponents/genericModels/GenericLokiInfoBadgeModel;", "setInfoBadgeDataModel", "(Lcom/welbevia/designcomponents/genericModels/GenericLokiInfoBadgeModel;)V", "parseData", "", "jsonObject", "Lorg/json/JSONObject;", "Companion", "base_productionRelease"})
public final class UrgencyWidgetModel extends ComposableWidgetDataModel {
    public static final Companion Companion = new Companion();
    /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
    public static UrgencyWidgetModel getInstance(GenericLokiInfoBadgeModel component) {
        return Companion.getInstance(component);
    }
    private GenericLokiInfoBadgeModel infoBadgeDataModel;

    @Override
    public void parseData(JSONObject widgetJson) {
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/models/UrgencyWidgetModel$Companion;", "", "()V", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/campaign/models/UrgencyWidgetModel;", "data", "Lcom/welbevia/designcomponents/genericModels/GenericLokiInfoBadgeModel;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {}

        public final UrgencyWidgetModel getInstance(GenericLokiInfoBadgeModel infoBadge) {
            UrgencyWidgetModel widgetModel = new UrgencyWidgetModel();
            widgetModel.setWidgetId("");
            widgetModel.setWidgetType("urgency_text");
            widgetModel.setInfoBadgeDataModel(infoBadge);
            return widgetModel;
        }
    }

    public final GenericLokiInfoBadgeModel getInfoBadgeDataModel() {
        return this.infoBadgeDataModel;
    }

    public final void setInfoBadgeDataModel(GenericLokiInfoBadgeModel infoBadge) {
        this.infoBadgeDataModel = infoBadge;
    }
}
