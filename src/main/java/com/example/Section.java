package com.example;

import java.util.List;

/**
 * Holds a section's title, its item list and an optional decor view creator, all fixed at
 * construction.
 */
public class Section<T> {
    private String title;
    private List<SectionItem<T>> items;
    /**
     * When null, SectionViewCache creates no decor view for this section.
     */
    private ViewCreator decorator;

    public Section(String title, List<SectionItem<T>> items) {
        this(title, items, null);
    }

    public Section(String title, List<SectionItem<T>> items, ViewCreator decorator) {
        this.title = title;
        this.items = items;
        this.decorator = decorator;
    }

    public String getTitle() {
        return title;
    }

    public List<SectionItem<T>> getItems() {
        return items;
    }

    public ViewCreator getDecorator() {
        return decorator;
    }
}
