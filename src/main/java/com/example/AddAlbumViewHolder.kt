/*
 * Serves as the list row that starts a new album: getInstance inflates item_add_album without
 * attaching it to the parent, and bind sizes the row and sends taps to the album listener.
 */
package com.example

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class AddAlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun getInstance(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_album, parent, false)
            return AddAlbumViewHolder(itemView)
        }
    }

    private val mContainerEmpty : FrameLayout = view.findViewById(R.id.container_empty)


    fun bind(listener: CategoryAlbumsAdapter.OnAlbumSelectedListener, height: Int) {

        // The caller supplies the row height, so this tile can match the height of the other rows.
        mContainerEmpty.layoutParams.height = height

        itemView.setOnClickListener {
            listener.onAddAlbum()
        }
    }
}
