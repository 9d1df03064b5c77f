package com.example;

/**
 * One bottom tab of the home: its key (which screen it opens), its title and its icon name.
 */
public class TabItem {
    private String key;
    private String title;
    private String icon;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
