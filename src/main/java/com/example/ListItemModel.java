/*
 * Marker type with no methods, accepted by ListItemBinder.bind.
 */
package com.example;

public interface ListItemModel {
}
