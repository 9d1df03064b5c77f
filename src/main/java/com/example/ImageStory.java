package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * A story page that shows a picture for its duration.
 */
public class ImageStory extends Story {

    /**
     * Read from "image", an object with a "url".
     */
    @SerializedName("image")
    private final Image image;

    public ImageStory(int duration, Image image) {
        // Story keeps the duration, the time the picture stays on screen.
        super(duration);
        this.image = image;
    }

    public Image getImage() {
        return this.image;
    }

    public static class Image {
        @SerializedName("url")
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
