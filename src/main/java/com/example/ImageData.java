package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * What the feedback card of the training binge screen shows: the question title and its image.
 */
public final class ImageData {
    /**
     * Gson fills these final fields by reflection from "title" and "image_url".
     */
    @SerializedName("title")
    private final String title;
    @SerializedName("image_url")
    private final String imageUrl;

    public ImageData(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
