package com.example;

import java.io.Serializable;

/** A watched video as the player hands it back: how far it was watched (maxTime) and what it was. */
public class VideoMetadata implements Serializable {
    /**
     * Serializable so it can travel in an Intent or Bundle; any field added must be serializable
     * too.
     */
    private int maxTime;
    private String title;
    private String url;
    private String thumbnailUrl;
    private String description;

    public VideoMetadata(int maxTime, String title, String url, String thumbnailUrl, String description) {
        this.maxTime = maxTime;
        this.title = title;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.description = description;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDescription() {
        return description;
    }
}
