/*
 * Receives raw scroll events and, on every scroll, the first and last visible and fully visible
 * positions with their item titles, where -1 means no valid position.
 */
package com.example;

import androidx.recyclerview.widget.RecyclerView;

public interface SectionScrollListener extends SectionTitleListener {
    void onFirstCompleteChanged(int position, String title);
    void onLastCompleteChanged(int position, String title);
    void onFirstVisibleChanged(int position, String title);
    void onLastVisibleChanged(int position, String title);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
