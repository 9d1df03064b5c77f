package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * What a paginated list asks of the screen that fills it: a view type per item, and the row
 * holders made and bound from the list's current items.
 */
public interface ListAdapterDelegate {
    RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items);

    /**
     * position indexes into items.
     */
    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ArrayList<Object> items);

    /**
     * The value returned here is the viewType that onCreateViewHolder receives for that row.
     */
    int getItemViewType(ArrayList<Object> items, int position);
}
