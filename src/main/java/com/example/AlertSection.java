package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One section of the alert listing (urgent or all): its title, header image, alerts and filters. */
public final class AlertSection {
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("alerts")
    private ArrayList<AlertItem> alerts;
    @SerializedName("filters")
    private ArrayList<FilterItem> filters;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * These getters return null when the section has no alerts or no filters; no empty-list
     * fallback applies here.
     */
    public ArrayList<AlertItem> getAlerts() {
        return alerts;
    }

    public ArrayList<FilterItem> getFilters() {
        return filters;
    }
}
