package com.example;

/**
 * A title and subtitle row, shown or hidden together.
 */
public class DetailItem {
    private final String title;
    private final String subtitle;
    /**
     * The flag is kept apart from the texts, and nothing here checks the title or subtitle for
     * null.
     */
    private final boolean visible;

    public DetailItem(String title, String subtitle, boolean visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean getVisible() {
        return this.visible;
    }
}
