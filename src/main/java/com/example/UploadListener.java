package com.example;

/** The screen that picks and uploads the photo of a photo widget. */
public interface UploadListener {
   /**
    * Gives the widget the picked photo belongs to and where to upload it.
    */
   void requestPhotoUpload(String widgetId, String uploadUrl);
}
