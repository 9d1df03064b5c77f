/*
 * Describes a header by its title, a view type that picks its view, and a payload.
 */
package com.example;

public interface HeaderItem<T> {
    String getTitle();
    int getViewType();
    T getItem();
}
