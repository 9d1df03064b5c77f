package com.example;

/** Given the position of the row picked in a bottom sheet list. */
public interface CountCallback {
    /**
     * count is the picked row's position in the list, not an amount.
     */
    void onCount(int count);
}
