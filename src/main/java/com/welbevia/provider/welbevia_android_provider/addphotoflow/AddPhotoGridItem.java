package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import com.google.gson.JsonElement;

/**
 * One cell of the add-photo grid: the image group it adds to and the meta data sent with its
 * photos. Kept by LeadDataSaver while the camera is open.
 */
public final class AddPhotoGridItem {
   private final String imageGroup;
   private final JsonElement metaData;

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
}
