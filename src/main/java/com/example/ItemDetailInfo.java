package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * One refund type the user can choose for the picked items: its type key (sent as the request's
 * action type), how it is shown and whether it is the chosen one.
 */
public final class ItemDetailInfo {
    @SerializedName("type")
    private String type;
    @SerializedName("item_info")
    private ItemInfoModel itemInfo;
    @SerializedName("is_selected")
    private boolean isSelected;

    /**
     * Every field can be set here; after construction only the selection can change.
     */
    public ItemDetailInfo(String type, ItemInfoModel itemInfo, boolean isSelected) {
        this.type = type;
        this.itemInfo = itemInfo;
        this.isSelected = isSelected;
    }

    public final String getType() { return this.type; }
    public final ItemInfoModel getItemInfo() { return this.itemInfo; }
    /**
     * Returns the same object as getItemInfo, for callers that use either name.
     */
    public final ItemInfoModel getItemInfoModel() { return this.itemInfo; }
    public final boolean isSelected() { return this.isSelected; }
    /**
     * Selection changes in place; type and itemInfo stay as built.
     */
    public final void setSelected(boolean selected) { this.isSelected = selected; }
}
