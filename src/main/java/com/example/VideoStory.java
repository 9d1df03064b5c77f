package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * A story page that plays an HLS video, showing its thumbnail until the video is ready.
 */
public class VideoStory extends Story {

    @SerializedName("video")
    private final Video video;

    /**
     * The page's duration is kept by Story.
     */
    public VideoStory(int duration, Video video) {
        super(duration);
        this.video = video;
    }

    public Video getVideo() {
        return this.video;
    }

    /**
     * Static, so a Video can be built without a VideoStory around it.
     */
    public static class Video {
        @SerializedName("url")
        private final String url;

        @SerializedName("thumbnailUrl")
        private final String thumbnailUrl;

        public Video(String url, String thumbnailUrl) {
            this.url = url;
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getUrl() {
            return this.url;
        }

        public String getThumbnailUrl() {
            return this.thumbnailUrl;
        }
    }
}
