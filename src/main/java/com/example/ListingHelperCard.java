/*
 * Maps a response's listing_helper_card object with Gson, returning null when that key is absent
 * or not a JSON object.
 */
package com.example;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ListingHelperCard {
    public static ListingHelperCard fromJson(JSONObject jsonObject) {
        JSONObject listingCard = jsonObject.optJSONObject("listing_helper_card");
        if (listingCard != null) {
            return new Gson().fromJson(listingCard.toString(), ListingHelperCard.class);
        }
        return null;
    }

}
