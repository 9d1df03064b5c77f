package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A title with the points listed under it.
 */
public class TitleSource {

    /**
     * Filled by Gson. With no setters here, a key absent from the JSON leaves its field null.
     */
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("points")
    @Expose
    private List<String> points;

    public String getTitle() {
        return title;
    }

    public List<String> getPoints() {
        return points;
    }
}
