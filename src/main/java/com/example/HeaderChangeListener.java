/*
 * Receives a clicked header's title together with the controller's current header list.
 */
package com.example;

import java.util.List;

public interface HeaderChangeListener<T> {
    void onHeadersChanged(String title, List<HeaderItem<T>> headerItems);
}
