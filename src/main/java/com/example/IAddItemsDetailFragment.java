/*
 * Callbacks that the add-items detail view models invoke on their host fragment.
 */
package com.example;

public interface IAddItemsDetailFragment {
    public void setFooterDataModel(LokiFooterDataModel lokiFooterDataModel);
    public void clickImage(ItemModel itemModel);
}
