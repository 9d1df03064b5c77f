package com.example;

import airTight.models.ItemModel;

/** A kit item row's button click, handed to the tab's view model. */
public interface IDisplayKitItemsVm {
    /**
     * Gets both the item and the view model of the row whose button was clicked.
     */
    void onButtonClicked(ItemModel itemModel, KitItemViewModel kitItemViewModel);
}
