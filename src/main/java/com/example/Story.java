/*
 * Gson-mapped story entry that holds only a duration, read from the JSON field named duration.
 */
package com.example;

import com.google.gson.annotations.SerializedName;

public class Story {

    @SerializedName("duration")
    private final int duration;

    public Story(int duration2) {
        this.duration = duration2;
    }

    public int getDuration() {
        return this.duration;
    }
}
