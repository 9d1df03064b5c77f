/*
 * Builds, once at construction, one decor view for each section that has a ViewCreator and at
 * least one index entry, and maps every adapter position of that section to its view. The views
 * are created with the container's view group as parent. getViewAt then turns a first visible
 * position into the decor view of the section at that position.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A section view provider class
 */
public class SectionViewCache implements ViewProvider {

    private SparseIntArray indexMap;
    private List<View> views;
    private ContainerHolder container;

    SectionViewCache(final ContainerHolder container, final List<? extends Section<?>> sections,
                    final SectionIndex<?> index) {
        this.container = container;
        indexMap = new SparseIntArray();
        views = new ArrayList<>();
        buildViews(sections, index);
    }

    @Override
    public View getViewAt(int position) {
        // Positions outside every decorated section, including -1, give null.
        int mapIndex = indexMap.get(position, -1);
        return (mapIndex != -1 && mapIndex < views.size()) ? views.get(mapIndex) : null;
    }

    private void buildViews(final List<? extends Section<?>> sections, final SectionIndex<?> index) {
        for (Section<?> section : sections) {
            ViewCreator decorator = section.getDecorator();
            if (decorator == null) {
                continue; // nothing to do.
            }

            String title = section.getTitle();

            int firstIndex = -1;
            int lastIndex = -1;

            // find the range with matched title
            final int count = index.getEntries().size();

            for (int i = 0; i < count; i++) {
                IndexEntry entry = index.getEntries().get(i);
                // Matches by section title against the titles stored in the entries.
                if (entry.getTitle().equals(title)) {
                    if (firstIndex == -1) {
                        firstIndex = i;
                    }
                    lastIndex = i;
                }
            }

            if (firstIndex == -1 || lastIndex == -1) {
                continue; // this section is not visible to the cache
            }

            View decorView = decorator.createView(container.getContainer());
            views.add(decorView);
            int viewIndex = views.size() -1;

            // Example: section B occupies entries 3 to 5 and one view already exists, so this view
            // gets index 1 and positions 3, 4 and 5 map to 1.
            for (int i = firstIndex; i <= lastIndex; i++) {
                indexMap.append(i, viewIndex);
            }
        }
    }
}
