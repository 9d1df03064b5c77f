package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.Collections;
import java.util.List;

/** One titled section of the add-photo grid and its items, three to a row. */
public final class AddPhotoGridSection {
   @SerializedName("title")
   private List<GenericTextModel> title;
   @SerializedName("items")
   private List<AddPhotoGridItem> items;

   public final List<GenericTextModel> getTitle() {
      return this.title;
   }

   public final List<AddPhotoGridItem> getItems() {
      // Never null, so callers may loop without a check; the empty list is immutable, so only a
      // parsed list can be added to.
      return this.items == null ? Collections.<AddPhotoGridItem>emptyList() : this.items;
   }
}
