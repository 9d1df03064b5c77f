package com.example

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.TextStack

/** A section of the add-photo grid: its title and the container its rows of photos go into. */
class PhotoGridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * Looked up once when the holder is made, so binding a section reuses these views.
   */
  val titleView: TextStack = view.findViewById(R.id.add_photo_grid_section_title)
  val photoContainer: LinearLayout = view.findViewById(AppResources.ViewIds.photo_container)
}
