/*
 * Wraps a campaign page component as a widget of type "list", with the component's data
 * deserialized by Gson into a ListCampaignDataModel. Instances come from the Companion factory,
 * and the list data can be replaced later through its setter.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class ListWidgetModel extends ComposableWidgetDataModel {
   public static final Companion Companion = new Companion(null);
   /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
   public static ListWidgetModel getInstance(CampaignPageComponentDataModel component) {
      return Companion.getInstance(component);
   }
   /**
    * Holds the deserialized list data, or null until the factory or the setter assigns it.
    */
   private ListCampaignDataModel listDataModel;

   public final ListCampaignDataModel getListDataModel() {
      return this.listDataModel;
   }

   public final void setListDataModel(ListCampaignDataModel listDataModel) {
      this.listDataModel = listDataModel;
   }

   @Override
   public void parseData(JSONObject jsonObject) {
   }

   public static final class Companion {
      public final ListWidgetModel getInstance(CampaignPageComponentDataModel componentDataModel) {
         ListWidgetModel widgetModel = new ListWidgetModel();
         String widgetId = componentDataModel.getId();
         // A null component id is stored as the empty string.
         if (widgetId == null) {
            widgetId = "";
         }

         widgetModel.setWidgetId(widgetId);
         widgetModel.setWidgetType("list");
         Gson gson = new Gson();
         JsonElement data = (JsonElement)componentDataModel.getData();
         // The whole component data object is mapped onto ListCampaignDataModel; Gson fills the
         // fields whose names match and leaves the others at their defaults.
         widgetModel.setListDataModel((ListCampaignDataModel)gson.fromJson(data, ListCampaignDataModel.class));
         return widgetModel;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
