package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * One place suggested for the typed text: the text shown and the place id its details are
 * fetched by.
 */
public class PlacesAutocompletePrediction {
    /**
     * Gson fills these by reflection; a key missing from the JSON leaves its field null.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("place_id")
    private String placeId;

    public String getDescription() {
        return description;
    }

    public String getPlaceId() {
        return placeId;
    }
}
