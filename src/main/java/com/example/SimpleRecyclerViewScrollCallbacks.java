package com.example;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a section list that passes on two events only: the list's scroll state
 * (onStateChanged) and the section now first visible (onSectionVisible). Both do nothing here.
 */
public abstract class SimpleRecyclerViewScrollCallbacks extends ListenerAdapter {

    public void onStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onSectionVisible(String id) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Passes the state through unchanged; subclasses override onStateChanged instead.
        onStateChanged(recyclerView, newState);
    }

    @Override
    public void onFirstVisibleTitleChanged(String newTitle) {
        // The new first title is passed on as the section's id.
        onSectionVisible(newTitle);
    }
}
