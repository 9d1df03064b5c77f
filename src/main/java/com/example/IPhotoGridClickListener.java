package com.example;

import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridItem;

/** Told when a cell of the add-photo grid is tapped. */
public interface IPhotoGridClickListener {
   /**
    * The item tells which grid cell was tapped.
    */
   void onAddElementClicked(AddPhotoGridItem addPhotoGridItem);
}
