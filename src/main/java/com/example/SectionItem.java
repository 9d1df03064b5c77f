/*
 * One row: a title, a view type for the adapter, and the payload passed to holders.
 */
package com.example;

public interface SectionItem<T> {
    String getTitle();
    int getViewType();
    T getItem();
}
