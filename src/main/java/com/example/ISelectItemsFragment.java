package com.example;

/**
 * The refund item selection screen as its list rows and view model call it.
 */
public interface ISelectItemsFragment {
    /**
     * Replaces the footer's model as a whole.
     */
    void setFooterDataModel(LokiFooterDataModel lokiFooterDataModel);

    /** A row was unselected (or its quantity changed): the screen refreshes from the activity's model. */
    void updateData(String itemId);

    /** A row was tapped to be selected: the screen asks for its quantity first. */
    void showSelectQuantityBottomSheet(ItemModel itemModel);
}
