/*
 * Holds one cart section as read by Gson, namely its key, title and item keys. It also holds
 * CartItemModel objects attached separately through addItem. Item keys come from the JSON "items"
 * array, while calculateTotalQuantity sums only the attached items.
 */
package com.example;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class SectionItemModel implements Serializable {
    @SerializedName("title")
    private TitleModel title;
    private ArrayList<CartItemModel> sectionItems;
    @SerializedName("section_key")
    private final String sectionKey;
    @SerializedName("items")
    private final ArrayList<String> itemKeys;

    /**
     * Gson uses this constructor, so a reply without "section_key" or "items" leaves "" and an
     * empty list rather than null.
     */
    public SectionItemModel() {
        this.sectionKey = "";
        this.itemKeys = new ArrayList<>();
    }

    public final String getSectionKey() {
        return this.sectionKey;
    }

    public final SectionItemModel.TitleModel getTitle() {
        return this.title;
    }

    public final ArrayList<String> getItemKeys() {
        return this.itemKeys;
    }

    // Falls back to a fresh empty list until the first item is added.
    private final ArrayList<CartItemModel> getItemsList() {
        ArrayList<CartItemModel> items = this.sectionItems;
        return items != null ? items : new ArrayList<>();
    }

    /**
     * Until addItem runs, each call returns a new list, so items added to or removed from that
     * list are not kept.
     */
    public final ArrayList<CartItemModel> getItems() {
        return this.getItemsList();
    }

    /**
     * Clears the stored list in place; before any addItem it clears only a temporary list and
     * changes nothing.
     */
    public final void refreshItemsList() {
        this.getItems().clear();
    }

    public final void addItem(CartItemModel item) {
        if (this.sectionItems == null) {
            this.sectionItems = new ArrayList<>();
        }

        ArrayList<CartItemModel> items = this.sectionItems;
        if (items != null) {
            items.add(item);
        }

    }

    /**
     * Sums the quantities of the attached items, e.g. quantities 2 and 3 give 5; with no items
     * attached it returns 0.
     */
    public final int calculateTotalQuantity() {
        int totalQuantity = 0;

        for (CartItemModel item : this.getItems()) {
            totalQuantity += item.getQuantity();
        }

        return totalQuantity;
    }

    public final class TitleModel implements Serializable {
        @SerializedName("value")
        private String value;

        public final String getValue() {
            return this.value;
        }
    }
}
