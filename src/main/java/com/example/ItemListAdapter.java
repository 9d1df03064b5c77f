/*
 * RecyclerView adapter that keeps a list of arbitrary items and hands view holder creation,
 * binding and view type choice to a RecyclerAdapterDelegate, passing it the same list on every
 * call.
 */
package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; a null list counts as zero items in getItemCount.
     */
    private ArrayList<Object> items;
    private RecyclerAdapterDelegate factory;

    public ItemListAdapter(ArrayList<Object> items, RecyclerAdapterDelegate factory) {
        this.items = items;
        this.factory = factory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (factory != null) {
            return factory.createViewHolder(viewType, parent, this.items);
        } else
            return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (factory != null) {
            factory.bindViewHolder(holder, position, this.items);
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a delegate every position reports view type -1.
        return (factory != null) ? factory.getItemViewType(items, position) : -1;
    }
}
