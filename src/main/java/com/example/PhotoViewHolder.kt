/*
 * Renders one photo cell in a RecyclerView list. getInstance inflates the layout and creates the
 * holder, and init finds the image and pending-status views once. bind then fills them from a
 * PhotoModel at the caller's height and forwards taps to the listener.
 */
package com.example

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel
import com.welbevia.utilities.image.PhotoUtils

class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var mPhotoView: ImageView
    private var mStatusPending: View
    fun bind(photo: PhotoModel, listener: PhotosAdapter.OnPhotoSelectedListener, height: Int) {
        val context = itemView
        // The whole item view takes the given height, so each cell matches the size the caller
        // chose.
        context.layoutParams.height = height
        val resourcePath = PhotoUtils.getPhotoUrl(context.context, photo.urls, PhotoUtils.PictureSize.FULL)
        // A null URL skips loading, so mPhotoView shows the placeholder on this bind.
        if (resourcePath != null) {
            PhotoUtils.loadCenterCropWithPlaceHolder(
                context.context,
                mPhotoView,
                resourcePath,
                AppResources.DrawableIds.add_album
            )
        } else {
            mPhotoView.setImageResource(AppResources.DrawableIds.add_album)
        }
        // Both branches set visibility because a recycled holder may still show the badge from an
        // earlier photo.
        if (photo.isPendingApproval) {
            mStatusPending.visibility = View.VISIBLE
        } else {
            mStatusPending.visibility = View.GONE
        }
        context.setOnClickListener { view ->
            listener.onPhotoSelected(
                photo
            )
        }
    }

    companion object {
        fun getInstance(parent: ViewGroup): RecyclerView.ViewHolder {
            val context = LayoutInflater.from(parent.context)
            val view = context.inflate(AppResources.LayoutIds.item_album_photo, parent, false)
            return PhotoViewHolder(view)
        }
    }

    /**
     * Each id must resolve in the item layout, and the photo id must be an ImageView, or the cast
     * throws.
     */
    init {
        mPhotoView = view.findViewById<View>(AppResources.ViewIds.photo) as ImageView
        mStatusPending = view.findViewById(AppResources.ViewIds.status_pending)
    }
}
