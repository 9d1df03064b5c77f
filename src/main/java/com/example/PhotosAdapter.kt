/*
 * Shows a fixed number of photo slots, each rendered either as an add-photo tile or as a loaded
 * photo, with the local path for each slot kept in a position-keyed map. The holders only report
 * taps through IPhotoCallbacks, and the host is expected to answer by calling onPhotoAdded or
 * onPhotoDeleted, which update the map and rebind that one slot. The photo holder loads its path
 * through Glide into a reusable bitmap target, rewrites the file as a scaled JPEG, then swaps the
 * progress view for the image. isValid reports whether every slot holds a path.
 */
package com.example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import widget.UCTextView

class PhotosAdapter(val photosCount: Int, val listener: IPhotoCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_PHOTO = 1
    private val TYPE_ADD_PHOTO = 2
    /**
     * A missing key and a stored null both read as null, so either one makes the slot an add-photo
     * tile.
     */
    private val photosToUpload: LinkedHashMap<Int, String?> = LinkedHashMap(photosCount)

    interface IPhotoCallbacks {
        fun onAddPhoto(position: Int)

        fun onDeletePhoto(position: Int)
    }

    class PhotoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val PHOTO_MAX_DIMEN = 1024
        private val contentImageView: ImageView
        private val deleteButton: View
        private val progressView: View
        private var imageUrl: String? = ""
        /**
         * One target per holder, so a newer load into the same holder replaces the earlier
         * request.
         */
        private val simpleTarget: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Nothing to update once the hosting activity can no longer show the image
                if (DimensionConverter.isActivityFinishing(view.context as Activity)) {
                    return
                }
                if (!imageUrl.isNullOrEmpty()) {
                    // The file at the local path is overwritten with a scaled copy capped by
                    // PHOTO_MAX_DIMEN, so the stored upload is the rescaled JPEG.
                    compressAndSaveBitmap(resource, imageUrl!!, PHOTO_MAX_DIMEN)
                }
                progressView.visibility = View.GONE
                contentImageView.visibility = View.VISIBLE
                contentImageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                progressView.visibility = View.GONE
                contentImageView.visibility = View.VISIBLE
                // Simulates a delete tap so the host clears the slot through onDeletePhoto,
                // turning it back into an add tile; this only works once bind has set the click
                // listener.
                deleteButton.performClick()
                super.onLoadFailed(errorDrawable)
            }
        }

        init {
            contentImageView = view.findViewById(R.id.content_img)
            deleteButton = view.findViewById(R.id.delete)
            progressView = view.findViewById(R.id.progress)
        }

        private fun setImage() {
            progressView.visibility = View.VISIBLE
            contentImageView.visibility = View.INVISIBLE
            Glide.with(view.context)
                    .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.add_album))
                    .asBitmap()
                    .load(imageUrl)
                    .into(simpleTarget)
        }

        private fun compressAndSaveBitmap(bitmap: Bitmap, filepath: String, maxSize: Int) {
            val scaledBitmap = BitmapScaler.scaleBitmapToWidth(bitmap, maxSize)
            val file = File(filepath)
            // If opening or writing the stream throws, the exception is only printed.
            if (file.exists()) file.delete()
            try {
                val out = FileOutputStream(file)
                // JPEG at quality 100, so the size reduction comes from scaling alone.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun bind(localPath: String?, listener: IPhotoCallbacks?) {
            // A null path leaves the holder as it was; getItemViewType only routes non-null slots
            // here.
            if (localPath != null) {
                imageUrl = localPath
                setImage()
                deleteButton.visibility = View.VISIBLE
                deleteButton.setOnClickListener(View.OnClickListener {
                    // The position is read at click time, so it follows moves; NO_POSITION appears
                    // while the item is being removed or rebound.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener?.onDeletePhoto(adapterPosition)
                    }
                })
            }
        }

        companion object {
            fun getInstance(parent: ViewGroup?): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_additional_document_photo, parent, false)
                return PhotoViewHolder(view)
            }
        }
    }

    class AddPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: UCTextView
        fun bind(listener: IPhotoCallbacks?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            itemView.setOnClickListener { v: View? ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onAddPhoto(adapterPosition)
                }
            }
            // Odd positions ask for the back side and even ones for the front, e.g. 0 front, 1
            // back, 2 front.
            titleTextView.text = if (adapterPosition % 2 != 0) itemView.context.getString(R.string.verification_upload_back_side) else itemView.context.getString(R.string.verification_upload_front_side)
        }

        companion object {
            fun getInstance(parent: ViewGroup?): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_additional_document_add_photo, parent, false)
                return AddPhotoViewHolder(view)
            }
        }

        init {
            titleTextView = view.findViewById(R.id.title_text)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD_PHOTO) AddPhotoViewHolder.getInstance(parent) else PhotoViewHolder.getInstance(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with no entry for position 3 the lookup gives null and the slot becomes
        // TYPE_ADD_PHOTO.
        return if (photosToUpload[position] == null) TYPE_ADD_PHOTO else TYPE_PHOTO
    }

    override fun getItemCount(): Int {
        // The count is fixed at construction and does not depend on how many paths are stored.
        return photosCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(photosToUpload[position], listener)
        } else if (holder is AddPhotoViewHolder) {
            holder.bind(listener)
        }
    }

    fun getPhotoForUpload(): LinkedHashMap<Int, String?> {
        // Returns the adapter's own map, so deleted slots appear as keys with null values.
        return photosToUpload
    }

    fun onPhotoAdded(position: Int, localPath: String?) {
        if (localPath != null) {
            // A null path is ignored, leaving the slot unchanged.
            photosToUpload[position] = localPath
            notifyItemChanged(position)
        }
    }

    fun onPhotoDeleted(position: Int) {
        // Stores null instead of removing the key, which keeps the key in the map's insertion
        // order while switching the slot to an add tile.
        photosToUpload[position] = null
        notifyItemChanged(position)
    }

    fun isValid(): Boolean {
        // For example, with photosCount 2 and {0: path, 1: null} one non-null value remains, so
        // the result is false.
        return photosToUpload.values.filterNotNull().size == photosCount
    }
}
