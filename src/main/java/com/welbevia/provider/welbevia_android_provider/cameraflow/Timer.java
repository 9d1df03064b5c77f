package com.welbevia.provider.welbevia_android_provider.cameraflow;

import com.google.gson.annotations.SerializedName;

/** A countdown shown with the confirmation: its text and length in seconds. */
public final class Timer {
    @SerializedName("text")
    private String text;
    /**
     * Boxed, so a reply without "time" gives null rather than 0 seconds.
     */
    @SerializedName("time")
    private Integer time;

    public final String getText() {
        return this.text;
    }

    public final Integer getTime() {
        return this.time;
    }
}
