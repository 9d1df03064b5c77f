/*
 * Callbacks for an upload result with a bitmap, a JSON reply and completion.
 */
package com.example;

import android.graphics.Bitmap;

import org.json.JSONObject;

public interface UploadCallback {
    void onResult(boolean success, Bitmap bitmap);

    void onSuccess(JSONObject jsonObject);

    void onFinished();
}
