package com.example;

import android.graphics.Bitmap;

import org.json.JSONObject;

public final class SelfieUploadListener {

  /**
   * Static and shared by every upload; setMRequestId affects events from uploads already in
   * flight.
   */
  private static String mRequestId;
  public static final SelfieUploadListener INSTANCE = new SelfieUploadListener();
  private static final UploadCallback listener = new UploadCallback() {
    @Override
    public void onResult(boolean z, Bitmap bitmap) {
      AnalyticsEventLogger.logEvent2("camera_face_detection_image_upload_upload", "upload_completed_local", String.valueOf(z), "", mRequestId);
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
      // Inverts the server's "isError" flag; when the key is absent, the string "null" is logged
      // instead of a boolean.
      String isSuccess = (jSONObject != null ? jSONObject.has("isError") : false)
              ? String.valueOf(!(jSONObject != null ? jSONObject.optBoolean("isError") : false)) : "null";
      JSONObject successObject;
      String message;
      if (jSONObject == null || (successObject = jSONObject.optJSONObject("success")) == null
              || (message = successObject.optString("message")) == null) {
        if (jSONObject != null) {
          message = jSONObject.optString("imageError");
          // This check never fires because optString returns "" for absent keys.
          if (message == null) {
            message = "null";
          }
        } else {
          message = "null";
        }
      }
      AnalyticsEventLogger.logEvent2("camera_face_detection_image_upload_upload", "upload_completed_response", isSuccess, message, mRequestId);
    }

    @Override
    public void onFinished() {
      // Logged as "upload_started" even though it fires from onFinished.
      AnalyticsEventLogger.logEvent2("camera_face_detection_image_upload_upload", "upload_started", String.valueOf(true), "", mRequestId);
    }
  };

  private SelfieUploadListener() {

  }

  public final String getMRequestId() {
    return this.mRequestId;
  }

  public final void setMRequestId(String str) {
    this.mRequestId = str;
  }

  public final UploadCallback getListener() {
    return this.listener;
  }
}
