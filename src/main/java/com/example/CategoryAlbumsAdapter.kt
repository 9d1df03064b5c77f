package com.example

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel

/**
 * The album tiles of a category's grid; an album with the id "add_album" is the tile that creates
 * a new album. Tiles are square, a column wide.
 */
class CategoryAlbumsAdapter(
    private val listener: OnAlbumSelectedListener,
    private val albums: List<AlbumModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnAlbumSelectedListener {
        fun onAddAlbum()

        fun onAlbumSelected(album: AlbumModel)
    }

    override fun getItemViewType(position: Int): Int =
        if (albums[position].albumId == "add_album") TYPE_ADD_ALBUM else TYPE_ALBUM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ADD_ALBUM) AddAlbumViewHolder.getInstance(parent) else AlbumViewHolder.getInstance(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = holder.itemView.resources
        // The height equals one column's width, with the remainder dropped. Example: 1080 px
        // across 3 columns gives 360 px.
        val height = resources.displayMetrics.widthPixels / resources.getInteger(AppResources.IntegerIds.cols_album)
        when (holder) {
            is AddAlbumViewHolder -> holder.bind(listener, height)
            is AlbumViewHolder -> holder.bind(albums[position], listener, height)
        }
    }

    override fun getItemCount(): Int = albums.size

    companion object {
        private const val TYPE_ALBUM = 0
        private const val TYPE_ADD_ALBUM = 1
    }
}
