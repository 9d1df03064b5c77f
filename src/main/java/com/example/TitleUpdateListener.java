/*
 * Callback that hands a new title string to whatever shows it.
 */
package com.example;

public interface TitleUpdateListener {
    void updateTitle(String title);
}
