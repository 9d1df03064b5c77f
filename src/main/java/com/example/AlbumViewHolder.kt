/*
 * Renders one album cell in a RecyclerView list. getInstance inflates the item layout and wraps
 * it, the init block looks up the child views once, and bind fills them from an AlbumModel for
 * each position. A cell shows either an empty placeholder or a cover photo with an optional status
 * line, sized to the height the caller passes, and a tap reports the album to the listener.
 */
package com.example

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel
import com.welbevia.utilities.image.PhotoUtils

class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val mContainerPhoto: FrameLayout
    private val mPhotoView: ImageView
    private val mStatus: TextView
    private val mContainerEmpty: LinearLayout
    private val mTextMinCount: TextView
    private val mTextName: TextView
    private val mTextCount: TextView

    /**
     * Every bind first hides the empty container, the photo container and the status label,
     * because a recycled holder may still show an earlier album's state; exactly one container is
     * then made visible. Here context is the item view itself.
     */
    fun bind(album: AlbumModel, listener: CategoryAlbumsAdapter.OnAlbumSelectedListener, height: Int) {
        val context = itemView
        mContainerEmpty.visibility = View.GONE
        mContainerPhoto.visibility = View.GONE
        mStatus.visibility = View.GONE
        // With no photos the placeholder takes the given height and shows a plural hint built from
        // minPhotoCount; minPhotoCount 3 picks the plural form for 3.
        if (album.photoCount == 0) {
            mContainerEmpty.visibility = View.VISIBLE
            mContainerEmpty.layoutParams.height = height
            mTextMinCount.text = mTextMinCount.resources.getQuantityString(
                AppResources.PluralIds.albums_add_min_n_photos,
                album.minPhotoCount,
                album.minPhotoCount
            )
        } else {
            mContainerPhoto.visibility = View.VISIBLE
            mContainerPhoto.layoutParams.height = height
            val resourcePath =
                album.coverPhoto?.let { PhotoUtils.getPhotoUrl(context.getContext(), it.urls, PhotoUtils.PictureSize.FULL) }
            if (resourcePath != null) {
                PhotoUtils.loadCenterCropWithPlaceHolder(
                    context.getContext(),
                    mPhotoView,
                    resourcePath,
                    AppResources.DrawableIds.add_album
                )
            }
            // A shortfall takes priority over pending approval. For photoCount 2 and minPhotoCount
            // 5, count is 3 and the required-photos text for 3 is shown. An album at or above its
            // minimum that is pending shows the pending text instead.
            if (album.photoCount < album.minPhotoCount) {
                val count = album.minPhotoCount - album.photoCount
                mStatus.visibility = View.VISIBLE
                mStatus.text = mStatus.resources.getQuantityString(
                    AppResources.PluralIds.albums_req_min_n_photos,
                    count,
                    count
                )
            } else if (album.isPendingApproval) {
                mStatus.visibility = View.VISIBLE
                mStatus.text =
                    mStatus.resources.getString(AppResources.StringIds.albums_pending_approval)
            }
        }
        // An upload in progress overrides any other status text
        if (PhotoUploadManager.uploadInProgress(album.albumId)) {
            mStatus.visibility = View.VISIBLE
            mStatus.text =
                mStatus.resources.getString(AppResources.StringIds.albums_uploading_photos)
        }
        mTextName.text = album.name
        mTextCount.text = mTextCount.resources.getQuantityString(
            AppResources.PluralIds.albums_n_photos,
            album.photoCount,
            album.photoCount
        )
        // The listener is set again on each bind, so a tap reports the album currently bound
        // rather than one from before recycling.
        context.setOnClickListener { view -> listener.onAlbumSelected(album) }
    }

    companion object {
        fun getInstance(parent: ViewGroup): RecyclerView.ViewHolder {
            val context = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the layout params are built for it.
            val view = context.inflate(AppResources.LayoutIds.item_album, parent, false)
            return AlbumViewHolder(view)
        }
    }

    /**
     * Runs once per holder. Each id must resolve to a view of the cast type in the inflated
     * layout, or construction throws.
     */
    init {
        mContainerPhoto =
            view.findViewById<View>(AppResources.ViewIds.container_photo) as FrameLayout
        mPhotoView = view.findViewById<View>(AppResources.ViewIds.photo) as ImageView
        mStatus = view.findViewById<View>(AppResources.ViewIds.status) as TextView
        mContainerEmpty =
            view.findViewById<View>(AppResources.ViewIds.container_empty) as LinearLayout
        mTextMinCount = view.findViewById<View>(AppResources.ViewIds.text_min_count) as TextView
        mTextName = view.findViewById<View>(AppResources.ViewIds.text_name) as TextView
        mTextCount = view.findViewById<View>(AppResources.ViewIds.text_count) as TextView
    }
}
