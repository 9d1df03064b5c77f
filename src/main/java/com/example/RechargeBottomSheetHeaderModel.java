package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * Header of a recharge bottom sheet or card: its title and image.
 */
public final class RechargeBottomSheetHeaderModel {
    /**
     * Gson sets only keys present, so the title, image type and image may each be null.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("image_type")
    private String imageType;
    @SerializedName("image")
    private RechargeBottomSheetImageModel image;

    public final String getTitle() {
        return title;
    }

    public final String getImageType() {
        return imageType;
    }

    public final RechargeBottomSheetImageModel getImage() {
        return image;
    }
}
