package com.example;

/**
 * The screen that hosts the home's tab fragments; a tab can set the badge count of its bottom tab.
 */
public interface FragmentHost {
    /**
     * tabType picks the bottom tab; count is the number its badge shows.
     */
    void setTabCount(int tabType, int count);
}
