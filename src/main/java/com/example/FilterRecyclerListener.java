/*
 * Callback receiving the filter string picked from a list.
 */
package com.example;

public interface FilterRecyclerListener {
    void onFilterItemClicked(String filterItem);
}
