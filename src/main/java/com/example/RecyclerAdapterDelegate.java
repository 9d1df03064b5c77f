/*
 * Contract through which a RecyclerView adapter can hand off choosing the view type, creating the
 * matching holder and binding it, with the whole item list passed to each call.
 */
package com.example;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public interface RecyclerAdapterDelegate {
  @NonNull
  RecyclerView.ViewHolder createViewHolder(int viewType, @NonNull ViewGroup parent,
      @NonNull ArrayList<Object> items);


  void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position,
      @NonNull ArrayList<Object> items);

  int getItemViewType(@NonNull ArrayList<Object> items, int position);
}
