package com.example;

import airTight.models.ItemModel;
import airTight.models.StatusModel;

/** The status sheet's answer for an item: a status picked, or a status that needs the item scanned. */
public interface IStatusChange {
    void onSelectedStatus(StatusModel statusModel, ItemModel itemModel);

    /**
     * For a status that needs the item scanned first; the item goes along to match the scan.
     */
    void scanItem(StatusModel statusModel, ItemModel itemModel);
}
