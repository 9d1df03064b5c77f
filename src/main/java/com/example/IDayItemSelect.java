/*
 * Callback for a tap on a single day slot item.
 */
package com.example;

public interface IDayItemSelect {
    void onItemClick(DaySlotItemVm daySlotItemVm);
}
