/*
 * Callback contract that receives a chosen item model together with a string key.
 */
package com.example;

public interface IOnSelectedItem {
    void onSelection(ItemInfoModel itemInfoModel, String key);
}
