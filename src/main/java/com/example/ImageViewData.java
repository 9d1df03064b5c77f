package com.example;

import android.net.Uri;

/** The image the media picker shows: a local uri, or a path or url. */
public final class ImageViewData {
    private final Uri imageUri;
    private final String imagePath;

    /**
     * Both are kept as given; nothing here checks that either is set.
     */
    public ImageViewData(Uri imageUri, String imagePath) {
        this.imageUri = imageUri;
        this.imagePath = imagePath;
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
