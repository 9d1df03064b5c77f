/*
 * Builds an image widget model from either a campaign page component or a raw JSON object, letting
 * Gson deserialize the image view data. The Companion factory tags the widget as "image", copies
 * the component id and converts the component's data straight into the image model. parseData
 * instead deserializes a whole ImageWidgetModel from the JSON text and keeps only its image field.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class ImageWidgetModel extends ComposableWidgetDataModel {
   public static final Companion Companion = new Companion(null);
   /** The Companion's getInstance, for Kotlin callers (the Java ones go through Companion). */
   public static ImageWidgetModel getInstance(CampaignPageComponentDataModel component) {
      return Companion.getInstance(component);
   }
   /**
    * Gson reads and writes this field under the key "image_model", so parseData expects the image
    * data nested under that key rather than at the top level.
    */
   @SerializedName("image_model")
   private GenericLokiImageViewDataModel imageViewDataModel;

   public final GenericLokiImageViewDataModel getImageViewDataModel() {
      return this.imageViewDataModel;
   }

   public final void setImageViewDataModel(GenericLokiImageViewDataModel imageViewDataModel) {
      this.imageViewDataModel = imageViewDataModel;
   }

   @Override
   public void parseData(JSONObject jsonObject) {
      Gson gson = new Gson();
      String jsonString = jsonObject.toString();
      ImageWidgetModel parsed;
      // Gson always builds a new object, so the result lands in a throwaway instance and only its
      // image field is copied back; other state of this instance is left unchanged.
      parsed = (ImageWidgetModel)gson.fromJson(jsonString, ImageWidgetModel.class);
      this.imageViewDataModel = parsed.imageViewDataModel;
   }

   public static final class Companion {
      public final ImageWidgetModel getInstance(CampaignPageComponentDataModel component) {
         ImageWidgetModel widgetModel = new ImageWidgetModel();
         widgetModel.setWidgetType("image");
         String id = component.getId();
         // A missing id becomes the empty string, so the stored widget id is never null.
         if (id == null) {
            id = "";
         }

         widgetModel.setWidgetId(id);
         Gson gson = new Gson();
         // Here the component data itself is the image model, with no "image_model" wrapper around
         // it, unlike the JSON that parseData reads.
         JsonElement data = (JsonElement)component.getData();
         widgetModel.setImageViewDataModel((GenericLokiImageViewDataModel)gson.fromJson(data, GenericLokiImageViewDataModel.class));
         return widgetModel;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
