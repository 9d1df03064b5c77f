/*
 * Base RecyclerView holder for section rows; its query checks go to a filter that is set after
 * construction.
 */
package com.example;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionViewHolder<IT, CT> extends RecyclerView.ViewHolder implements ItemBinder<IT, CT> {

    private ItemFilter<CT> filter;
    public SectionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called by ViewHolderCreator right after the holder is made; until then both checks return
     * false.
     */
    void setFilter(ItemFilter<CT> filter) {
        this.filter = filter;
    }

    public boolean matchesItem(String query, CT item) {
        return filter != null && filter.matchesItem(query, item);
    }

    public boolean matchesQuery(String query) {
        return filter != null && filter.matchesQuery(query);
    }
}
