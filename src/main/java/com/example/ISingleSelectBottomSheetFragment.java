/*
 * Callback contract that receives one selected item model, without any key.
 */
package com.example;

public interface ISingleSelectBottomSheetFragment {
    void onSelection(ItemInfoModel itemInfoModel);
}
