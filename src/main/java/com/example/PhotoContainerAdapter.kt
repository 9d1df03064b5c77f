package com.example

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.utilities.image.PhotoUtils

/**
 * The photo tiles of a MultiImageOrNoneWidget: each shows its photo (or sample image), its label
 * and, when marked invalid, its error text. Tapping a tile asks for a photo for that position.
 */
class PhotoContainerAdapter(
    private val photos: List<MultiPhoto>,
    private val photoClick: PhotoClick,
    private val context: Context?
) : RecyclerView.Adapter<PhotoContainerAdapter.PhotoHolder>() {

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_view)
        val label: TextView = view.findViewById(R.id.label)
        val error: TextView = view.findViewById(R.id.text_error)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_photo, parent, false))

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position]
        holder.label.text = photo.label
        PhotoUtils.loadCenterCrop(context, holder.image, photo.displayUrl())
        holder.error.text = photo.errorText
        // Visibility is set on every bind, so a recycled holder never keeps an earlier tile's
        // error.
        holder.error.visibility = if (photo.hasError()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so a tile that moved since binding
            // reports its current index. NO_POSITION, during a removal or layout, drops the tap.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                // The same displayUrl the tile shows is passed along, so it may be the sample
                // image.
                photoClick.setupCamera(photos[index].displayUrl(), index)
            }
        }
    }
}
