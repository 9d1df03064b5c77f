package com.example;

import android.util.SparseIntArray;

/**
 * The badge count of each bottom tab of the home, by tab position, kept for the app's life so a
 * recreated home shows the counts again.
 */
public final class TabBadgeStore {
    private static final SparseIntArray counts = new SparseIntArray();

    private TabBadgeStore() {
    }

    /**
     * This is synchronized because SparseIntArray is not thread-safe.
     */
    public static synchronized int getCount(int tabType) {
        // A tab that was never set reads as 0.
        return counts.get(tabType, 0);
    }

    public static synchronized void setCount(int tabType, int count) {
        counts.put(tabType, count);
    }
}
