package com.example;

import com.google.gson.annotations.SerializedName;

/** The rating part of an ordered product's detail: the page a tap on it opens and the kind of rating. */
public final class RatingRegionModel {
    @SerializedName("rating_url")
    private String ratingUrl;
    @SerializedName("rating_type")
    private String ratingType;

    public final String getRatingUrl() {
        return ratingUrl;
    }

    public final String getRatingType() {
        return ratingType;
    }
}
