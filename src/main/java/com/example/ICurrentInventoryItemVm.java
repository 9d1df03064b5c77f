/*
 * Receives an item view model whose count changed, plus the int passed with it.
 */
package com.example;

public interface ICurrentInventoryItemVm {

    void updateData(CurrentInventoryItemViewModel currentInventoryItemViewModel, int i);
}
