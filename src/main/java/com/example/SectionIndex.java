/*
 * Flattens sections into one list of entries, each pairing an item with its section's title, so
 * that adapter positions map directly to items and section titles. Sections are appended in the
 * order given, and a title that is already present is rejected.
 */
package com.example;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A helper class to expose positional lookups into sectioned data, and index changes
 */
class SectionIndex<T> {
    private List<IndexEntry<T>> entries;

    SectionIndex(List<Section<T>> sections) {
        entries = new ArrayList<>();
        for (Section<T> section : sections) {
            addSection(section);
        }
    }

    Pair<Integer, Integer> addSection(Section<T> section) {
        // Throws IllegalStateException for a repeated title; a section with no items adds no
        // entries, so its title is not found by this check.
        if (indexOfTitle(section.getTitle()) != -1) {
            throw new IllegalStateException(section.getTitle() +
                    " Section already exists. Please use update instead");
        }

        return insertSection(section, entries.size());
    }

    Pair<Integer, Integer> insertSection(Section<T> section, int index) {
        String title = section.getTitle();
        List<SectionItem<T>> items = section.getItems();

        // Reversing the list and then inserting each item at the same index restores the original
        // order: for a, b, c the inserts go c, then b before it, then a before both. The section's
        // own list is left reversed.
        Collections.reverse(items);

        for (SectionItem<T> item : items) {
            entries.add(index, new IndexEntry(title, item));
        }
        // Start is inclusive and end exclusive: three items inserted at 5 return (5, 8).
        return new Pair<>(index, index + items.size());
    }

    String getTitleAt(int position) {
        // The section title of the entry at that adapter position.
        return entries.get(position).getTitle();
    }

    List<SectionItem<T>> getItems() {
        // Returns a new list on each call, so changes to it do not reach the index.
        List<SectionItem<T>> items = new ArrayList<>();
        for (IndexEntry<T> entry : entries) {
            items.add(entry.getItem());
        }
        return items;
    }

    List<IndexEntry<T>> getEntries() {
        return entries;
    }

    private int indexOfTitle(String title) {
        final int count = entries.size();
        for (int i = 0; i < count; i++) {
            IndexEntry entry = entries.get(i);
            if (entry.getTitle().equals(title)) {
                return i;
            }
        }
        return -1;
    }
}
