package com.example;

/**
 * One category of the cart's category bar: its title and whether it is the focused (selected)
 * one, which the bar shows highlighted.
 */
public final class NavigationViewModel {
    private final String title;
    private boolean selected;

    public NavigationViewModel(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setFocused(boolean focused) {
        this.selected = focused;
    }
}
