/*
 * Pairs a section title with one item of that section; SectionIndex keeps one entry per item.
 */
package com.example;

class IndexEntry<T> {
    private String title;
    private SectionItem<T> item;

    IndexEntry(String title, SectionItem<T> item) {
        this.title = title;
        this.item = item;
    }

    String getTitle() {
        return title;
    }

    SectionItem<T> getItem() {
        return item;
    }
}
