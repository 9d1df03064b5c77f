package com.example;

import com.google.gson.annotations.SerializedName;

/** An info card's flag: whether the card's action button is shown. */
public final class ItemCardFlag {
    /**
     * Boxed: null when "visible" is absent, so unboxing it directly throws.
     */
    @SerializedName("visible")
    private Boolean visible;

    public final Boolean isVisible() {
        return visible;
    }
}
