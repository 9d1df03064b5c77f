package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The add-photo grid as the server sends it: its texts, its sections of items, the item to take
 * first, and the display flags (the footer among them).
 */
public final class AddPhotoGridModel {
   @SerializedName("title")
   private String title;
   @SerializedName("subtitle")
   private String subtitle;
   @SerializedName("header_text")
   private String headerText;
   @SerializedName("current_item")
   private AddPhotoGridItem currentItem;
   /**
    * May be null; unlike AddPhotoGridSection.getItems, this getter gives no empty fallback.
    */
   @SerializedName("photo_items")
   private List<AddPhotoGridSection> photoItems;
   /**
    * Kept as a raw JsonObject, so new flags need no model change; null when absent.
    */
   @SerializedName("display_flags")
   private JsonObject displayFlags;

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getHeaderText() {
      return this.headerText;
   }

   public final AddPhotoGridItem getCurrentItem() {
      return this.currentItem;
   }

   public final List<AddPhotoGridSection> getPhotoItems() {
      return this.photoItems;
   }

   public final JsonObject getDisplayFlags() {
      return this.displayFlags;
   }
}
