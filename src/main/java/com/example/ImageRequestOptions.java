package com.example;

import com.bumptech.glide.request.RequestOptions;

/** Builds the Glide options of one image load: the drawable shown while it loads. */
public final class ImageRequestOptions {
    private RequestOptions options = new RequestOptions();

    public ImageRequestOptions placeholder(int drawableId) {
        // The result of placeholder is kept so the chain holds. Calling it twice keeps the last
        // drawable.
        options = options.placeholder(drawableId);
        return this;
    }

    public RequestOptions build() {
        return options;
    }
}
