package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The refund add-detail screen as the server sends it: header, the item template each selected
 * item is built from, the items added so far, the camera texts and the footer.
 */
public final class AddDetailScreenModel {
    @SerializedName("page_header")
    private LokiPageHeaderViewDataModel pageHeader;
    @SerializedName("item")
    private ItemModel itemModel;
    /**
     * Starts empty, so a response without "items" gives an empty list rather than null.
     */
    @SerializedName("items")
    private ArrayList<ItemModel> items = new ArrayList<>();
    @SerializedName("item_detail")
    private ItemDetailModel itemDetailModel;
    @SerializedName("footer_data")
    private LokiFooterDataModel footerDataModel;

    public final LokiPageHeaderViewDataModel getPageHeader() {
        return this.pageHeader;
    }

    public final ItemModel getItemModel() {
        return this.itemModel;
    }

    /**
     * Hands out the model's own list, so adding to it changes this model.
     */
    public final ArrayList<ItemModel> getItems() {
        return this.items;
    }

    public final ItemDetailModel getItemDetailModel() {
        return this.itemDetailModel;
    }

    public final LokiFooterDataModel getFooterDataModel() {
        return this.footerDataModel;
    }
}
