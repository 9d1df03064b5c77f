package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R \u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/models/TextViewWidgetModel;", "Lcom/welbevia/widgetscomposer/base/BaseComposableWidgetModel;", "()V", "genericTextModel", "Lcom/welbevia/designcomponents/genericModels/GenericTextModel;", "getGenericTextModel", "()Lcom/welbevia/designcomponents/genericModels/GenericTextModel;", "setGenericTextModel", "(Lcom/welbevia/designcomponents/genericModels/GenericTextModel;)V", "parseData", "", "jsonObject", "Lorg/json/JSONObject;", "Companion", "base_productionRelease"})
public final class TextViewWidgetModel extends ComposableWidgetDataModel {
    public static final Companion Companion = new Companion();
    /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
    public static TextViewWidgetModel getInstance(CampaignPageComponentDataModel component) {
        return Companion.getInstance(component);
    }
    @SerializedName("text_model")
    private GenericTextModel genericTextModel;

    @Override
    public void parseData(JSONObject widgetJson) {
        this.genericTextModel = new Gson().fromJson(widgetJson.toString(), TextViewWidgetModel.class).genericTextModel;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/models/TextViewWidgetModel$Companion;", "", "()V", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/campaign/models/TextViewWidgetModel;", "component", "Lcom/welbevia/provider/welbevia_android_provider/campaign/models/CampaignPageComponentDataModel;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {}

        public final TextViewWidgetModel getInstance(CampaignPageComponentDataModel component) {
            TextViewWidgetModel widgetModel = new TextViewWidgetModel();
            widgetModel.setWidgetType("text");
            String id = component.getId();
            if (id == null) {
                id = "";
            }
            widgetModel.setWidgetId(id);
            widgetModel.setGenericTextModel(new Gson().fromJson(component.getData(), GenericTextModel.class));
            return widgetModel;
        }
    }

    public final GenericTextModel getGenericTextModel() {
        return this.genericTextModel;
    }

    public final void setGenericTextModel(GenericTextModel genericTextModel) {
        this.genericTextModel = genericTextModel;
    }
}
