package com.example;

import java.util.List;

/**
 * The bottom tabs the server sends for the home (supply/appConfig/getBottomTabs), stored as JSON
 * under LaunchPrefs.TAB_MODEL_KEY.
 */
public class TabModel {
    /**
     * This is null, not an empty list, when the JSON has no "tabs".
     */
    private List<TabItem> tabs;

    public List<TabItem> getTabs() {
        return tabs;
    }
}
