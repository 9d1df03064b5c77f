package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The refund item selection screen as the server sends it: header, the order's items, the
 * quantity and issue bottom sheets, the footer and the text shown when nothing is selected.
 */
public final class SelectItemScreenModel {
    /**
     * Filled only by Gson from the keys shown; there are no setters, and a missing key leaves its
     * field null.
     */
    @SerializedName("page_header")
    private LokiPageHeaderViewDataModel pageHeader;
    @SerializedName("items")
    private ArrayList<ItemModel> items;
    @SerializedName("footer_data")
    private LokiFooterDataModel footerDataModel;
    @SerializedName("quantity_bottom_sheet")
    private SingleSelectBottomSheetModel quantityBottomSheet;
    @SerializedName("selected_items_bottom_sheet")
    private SingleSelectBottomSheetModel selectedItems;
    /**
     * Holds the no_item_selected_text string; the key, not the field name, decides what goes here.
     */
    @SerializedName("no_item_selected_text")
    private String selectedItemIds;

    public final LokiPageHeaderViewDataModel getPageHeader() {
        return this.pageHeader;
    }

    public final ArrayList<ItemModel> getItems() {
        return this.items;
    }

    public final LokiFooterDataModel getFooterDataModel() {
        return this.footerDataModel;
    }

    public final SingleSelectBottomSheetModel getQuantityBottomSheet() {
        return this.quantityBottomSheet;
    }

    public final SingleSelectBottomSheetModel getSelectedItems() {
        return this.selectedItems;
    }

    public final String getSelectedItemIds() {
        return this.selectedItemIds;
    }
}
