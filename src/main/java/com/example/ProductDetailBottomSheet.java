package com.example;

import barcode.model.TabModel;
import barcode.model.ValidationItemModel;

import java.util.ArrayList;

public interface ProductDetailBottomSheet {
    /**
     * tabList and itemsList are passed together; each inner list appears to hold the items for the
     * tab at the same position.
     */
    void setUpUcStatePagerAdapter(ArrayList<TabModel> tabList, ArrayList<ArrayList<ValidationItemModel>> itemsList);

    int getExpectedItemsCount();

    int getUnexpectedAndVerifiedItemCount();

    int getVerifiedItemsCount();
}
