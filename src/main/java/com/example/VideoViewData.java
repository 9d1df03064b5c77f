package com.example;

import android.net.Uri;

/** The video the media picker plays. */
public final class VideoViewData {
    /**
     * Set once at construction; the holder cannot be pointed at another video.
     */
    private final Uri mediaUri;

    public VideoViewData(Uri mediaUri) {
        this.mediaUri = mediaUri;
    }

    public final Uri getMediaUri() {
        return mediaUri;
    }
}
