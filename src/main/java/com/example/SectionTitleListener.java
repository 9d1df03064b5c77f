/*
 * Told the section title at each edge position, only when that title changes.
 */
package com.example;

public interface SectionTitleListener {

    void onFirstCompleteTitleChanged(String title);
    void onLastCompleteTitleChanged(String title);
    void onFirstVisibleTitleChanged(String title);
    void onLastVisibleTitleChanged(String title);
}
