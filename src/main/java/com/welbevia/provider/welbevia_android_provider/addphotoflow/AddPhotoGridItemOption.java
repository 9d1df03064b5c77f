package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How a grid item's photo is taken: the camera's texts and settings, the instruction screen shown
 * first (its widget config), the choices offered before the camera (with the sheet for "no
 * image"), and the analytics sent with it.
 */
public final class AddPhotoGridItemOption {
   @SerializedName("title")
   private String title;
   @SerializedName("subtitle")
   private String subtitle;
   @SerializedName("description")
   private String description;
   @SerializedName("hint")
   private String hint;
   @SerializedName("doc_type")
   private String docType;
   /**
    * Zero when the JSON leaves it out; nothing here checks it against a lower or upper bound.
    */
   @SerializedName("max_photos")
   private int maxPhotos;
   @SerializedName("camera_mode")
   private String cameraMode;
   @SerializedName("category_label")
   private String categoryLabel;
   /**
    * False when absent, so an item is optional unless the server marks it.
    */
   @SerializedName("is_required")
   private boolean required;
   @SerializedName("flat_card")
   private GenericFlatCardViewDataModel flatCardModel;
   @SerializedName("analytics_tag")
   private String analyticsTag;
   /**
    * Both times are 0 when absent; nothing here checks that the end follows the start.
    */
   @SerializedName("start_time_millis")
   private long startTimeMillis;
   @SerializedName("end_time_millis")
   private long endTimeMillis;
   /**
    * Held as Gson's JsonObject; getAnalyticsJson converts it to org.json for callers.
    */
   @SerializedName("analytics")
   private JsonObject analytics;
   @SerializedName("widget_config")
   private WidgetConfig widgetConfig;
   @SerializedName("options_title")
   private GenericTextModel optionsTitle;
   /**
    * May be null; the option bottom sheet then shows an empty list.
    */
   @SerializedName("options")
   private List<GenericLokiButtonViewDataModel> options;
   @SerializedName("no_image_sheet")
   private GenericVDLBottomSheetModel noImageSheet;

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getDocType() {
      return this.docType;
   }

   public final int getMaxPhotos() {
      return this.maxPhotos;
   }

   public final String getCameraMode() {
      return this.cameraMode;
   }

   public final String getCategoryLabel() {
      return this.categoryLabel;
   }

   public final boolean isRequired() {
      return this.required;
   }

   public final GenericFlatCardViewDataModel getFlatCardModel() {
      return this.flatCardModel;
   }

   /** Never null: the camera launcher matches it by value. */
   public final String getAnalyticsTag() {
      return this.analyticsTag == null ? "" : this.analyticsTag;
   }

   public final long getStartTimeMillis() {
      return this.startTimeMillis;
   }

   public final long getEndTimeMillis() {
      return this.endTimeMillis;
   }

   /** A fresh copy of the analytics, so a caller may add to it. */
   public final JSONObject getAnalyticsJson() throws JSONException {
      // The copy is made through the JSON text, so edits never reach the stored analytics; with
      // none stored the caller gets an empty {}.
      return this.analytics == null ? new JSONObject() : new JSONObject(this.analytics.toString());
   }

   public final WidgetConfig getWidgetConfig() {
      return this.widgetConfig;
   }

   public final GenericTextModel getOptionsTitle() {
      return this.optionsTitle;
   }

   public final List<GenericLokiButtonViewDataModel> getOptions() {
      return this.options;
   }

   public final GenericVDLBottomSheetModel getNoImageSheet() {
      return this.noImageSheet;
   }
}
