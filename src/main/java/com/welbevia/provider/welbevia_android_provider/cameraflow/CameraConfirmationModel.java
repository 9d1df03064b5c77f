package com.welbevia.provider.welbevia_android_provider.cameraflow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the server answers after a camera photo upload: the image to show back and its size, the
 * lines of detail text under it, an optional countdown and the button text.
 */
public final class CameraConfirmationModel {
    /**
     * Gson fills these by field name. A key missing from the reply leaves its field null, so a
     * null timer means no countdown and null details means no lines.
     */
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("display_image_url")
    private String displayImageUrl;
    @SerializedName("image_size")
    private String imageSize;
    @SerializedName("details")
    private List<Detail> details;
    @SerializedName("timer")
    private Timer timer;
    @SerializedName("button_text")
    private String buttonText;
    /**
     * Kept as the raw string sent by the server.
     */
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getDisplayImageUrl() {
        return this.displayImageUrl;
    }

    public final String getImageSize() {
        return this.imageSize;
    }

    public final List<Detail> getDetails() {
        return this.details;
    }

    public final Timer getTimer() {
        return this.timer;
    }

    public final String getButtonText() {
        return this.buttonText;
    }
}
