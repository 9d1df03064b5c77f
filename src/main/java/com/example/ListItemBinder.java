/*
 * Single-method contract for filling something from a ListItemModel item.
 */
package com.example;

public interface ListItemBinder {

    void bind(ListItemModel item);
}
