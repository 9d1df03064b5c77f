package com.example;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** Where a redirection alert leads: the screen's type and the data it opens with, handed on unread to the screen. */
public final class RedirectionData {
    @SerializedName("redirection_type")
    private String redirectionType;
    /**
     * Kept as a Gson JsonObject, so data of any shape passes through; an absent key leaves null.
     */
    @SerializedName("data")
    private JsonObject data;

    public String getRedirectionType() {
        return redirectionType;
    }

    public JsonObject getData() {
        return data;
    }
}
