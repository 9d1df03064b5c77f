/*
 * Logs analytics events for a face-detection image upload through a single shared callback. The
 * request id is kept in a static field and read each time an event is logged, so it must be set
 * with setMRequestId before the upload starts for the events to carry it.
 */
package com.example;

import android.graphics.Bitmap;

import org.json.JSONObject;

public final class SelfieUploadListener {

  private static String mRequestId;
  public static final SelfieUploadListener INSTANCE = new SelfieUploadListener();
  private static final UploadCallback listener = new UploadCallback() {
    @Override
    public void onResult(boolean success, Bitmap bitmap) {
      AnalyticsEventLogger.logEvent2("camera_face_detection_image_upload_upload", "upload_completed_local", String.valueOf(success), "", mRequestId);
    }

    @Override
    public void onSuccess(JSONObject response) {
      // Becomes "null" when there is no response or it has no isError key; otherwise it is the
      // negation of that key, so isError false gives "true".
      String isSuccess = (response != null ? response.has("isError") : false)
              ? String.valueOf(!(response != null ? response.optBoolean("isError") : false)) : "null";
      JSONObject successObject;
      String message;
      // The message comes from success.message when that object exists, else from imageError, else
      // the literal "null" when there is no response.
      if (response == null || (successObject = response.optJSONObject("success")) == null
              || (message = successObject.optString("message")) == null) {
        if (response != null) {
          message = response.optString("imageError");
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
      AnalyticsEventLogger.logEvent2("camera_face_detection_image_upload_upload", "upload_started", String.valueOf(true), "", mRequestId);
    }
  };

  private SelfieUploadListener() {

  }

  public final String getMRequestId() {
    return this.mRequestId;
  }

  public final void setMRequestId(String requestId) {
    this.mRequestId = requestId;
  }

  public final UploadCallback getListener() {
    return this.listener;
  }
}
