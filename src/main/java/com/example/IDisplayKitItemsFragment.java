package com.example;

import airTight.models.ItemModel;
import airTight.models.StatusModel;

import java.util.ArrayList;

/** What a review tab's view model asks of its list screen. */
public interface IDisplayKitItemsFragment {
    void updateItemStatus(ItemModel itemModel);

    void notifyItemChange(int position);

    /**
     * statuses are the choices offered for itemModel. screenStatus is passed along with them.
     */
    void showStatusBottomSheet(ArrayList<StatusModel> statuses, ItemModel itemModel, String screenStatus);

    void dismissStatusBottomSheet();
}
