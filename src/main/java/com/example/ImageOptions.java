package com.example;

import com.bumptech.glide.request.RequestOptions;

/** Glide options of the two ways the app shows an image: whole (fit) or as a thumbnail (cropped). */
public class ImageOptions extends RequestOptions {

    /**
     * Fit shows the whole image inside the view; crop fills the view and cuts the edges.
     */
    public RequestOptions fullStyle() {
        return fitCenter();
    }

    public RequestOptions thumbnailStyle() {
        return centerCrop();
    }
}
