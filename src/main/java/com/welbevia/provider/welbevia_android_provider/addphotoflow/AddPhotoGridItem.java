package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel;

/**
 * One cell of the add-photo grid: the image group it adds to and the meta data sent with its
 * photos, its card, label and camera option, and the url of the photo taken for it. Kept by
 * LeadDataSaver while the camera is open.
 */
public final class AddPhotoGridItem {
   @SerializedName("image_group")
   private final String imageGroup;
   @SerializedName("meta_data")
   private final JsonElement metaData;
   @SerializedName("photo")
   private GenericFlatActionCardViewDataModel photo;
   /**
    * Label and option have no setter, so only JSON parsing fills them.
    */
   @SerializedName("label")
   private String label;
   @SerializedName("option")
   private AddPhotoGridItemOption option;
   @SerializedName("image_url")
   private String imageUrl;
   /**
    * False unless the JSON or setPhotoMissing sets it.
    */
   @SerializedName("is_photo_missing")
   private boolean photoMissing;

   /**
    * Only group and meta data are set here; photo, label, option and url stay null, and
    * photoMissing false, until set or parsed from JSON.
    */
   public AddPhotoGridItem(String imageGroup, JsonElement metaData) {
      this.imageGroup = imageGroup;
      this.metaData = metaData;
   }

   public final String getImageGroup() {
      return this.imageGroup;
   }

   public final JsonElement getMetaData() {
      return this.metaData;
   }

   public final GenericFlatActionCardViewDataModel getPhoto() {
      return this.photo;
   }

   public final void setPhoto(GenericFlatActionCardViewDataModel photo) {
      this.photo = photo;
   }

   public final String getLabel() {
      return this.label;
   }

   public final AddPhotoGridItemOption getOption() {
      return this.option;
   }

   /** The uploaded photo's url; empty when the item has no photo, null before either. */
   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public final boolean isPhotoMissing() {
      return this.photoMissing;
   }

   public final void setPhotoMissing(boolean photoMissing) {
      this.photoMissing = photoMissing;
   }
}
