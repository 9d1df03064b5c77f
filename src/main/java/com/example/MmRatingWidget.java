package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/** The data of the profile's rating section (display type "mm_rating"): its heading and the rating out of five. */
public class MmRatingWidget extends BaseWidget {
    @SerializedName("heading")
    private String heading;
    @SerializedName("rating")
    private float rating;

    public static MmRatingWidget fromJson(JSONObject data) {
        return new Gson().fromJson(data.toString(), MmRatingWidget.class);
    }

    public String getHeading() {
        return heading;
    }

    public float getRating() {
        return rating;
    }
}
