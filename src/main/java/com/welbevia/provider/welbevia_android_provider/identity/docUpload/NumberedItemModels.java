package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A numbered list of onboarding sections as the server sends it: its title, the type of the rows
 * (an OnboardingType name: section rows open their document, other rows a deeper list or the
 * verification) and the rows.
 */
public final class NumberedItemModels {
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private List<NumberedItemModel> items;

    public String getTitle() {
        // A missing title reads as an empty string.
        return title == null ? "" : title;
    }

    public String getType() {
        // May be null when the server sends no type.
        return type;
    }

    public List<NumberedItemModel> getItems() {
        // When the server sent no items, each call returns a new empty list, and changes to it are
        // not kept.
        return items == null ? new ArrayList<>() : items;
    }
}
