package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Makes and fills the rows of a paginated list (UCPaginatedList), given all the items it holds. */
public interface PaginationAdapter {

    RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items);

    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ArrayList<Object> items);

    int getItemViewType(ArrayList<Object> items, int position);
}
