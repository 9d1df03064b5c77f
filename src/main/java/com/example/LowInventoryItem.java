package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An inventory item the professional is running low on, with the count left.
 */
public class LowInventoryItem {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Gson leaves a field absent from the JSON at its default: count 0, name null.
     */
    @SerializedName("count")
    @Expose
    private int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
