package com.example;

import com.google.gson.annotations.SerializedName;

/** The texts and overlay of the camera opened to photograph a refund item. */
public final class ItemDetailModel {
    /**
     * Gson fills these, and a missing key leaves its text null. There are no setters.
     */
    @SerializedName("camera_title")
    private String cameraTitle;
    @SerializedName("camera_subtitle")
    private String cameraSubtitle;
    @SerializedName("camera_hint")
    private String cameraHint;
    @SerializedName("camera_info")
    private String cameraInfo;
    @SerializedName("camera_overlay")
    private String cameraOverlay;

    public final String getCameraTitle() {
        return this.cameraTitle;
    }

    public final String getCameraSubtitle() {
        return this.cameraSubtitle;
    }

    public final String getCameraHint() {
        return this.cameraHint;
    }

    public final String getCameraInfo() {
        return this.cameraInfo;
    }

    public final String getCameraOverlay() {
        return this.cameraOverlay;
    }
}
