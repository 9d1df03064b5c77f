package com.welbevia.provider.welbevia_android_provider.profileTab

import analytics.baseClasses.UCFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.R

/**
 * Shows one photo full screen, with a close button and, unless "edit_enable" is false, an edit
 * button. Its host hears both through ViewProfilePhotoListener; hosted in FragmentWrapperActivity
 * without a listener, close leaves the screen.
 */
class ImageViewFragment : UCFragment() {

    interface ViewProfilePhotoListener {
        fun onViewerClosed()

        fun onEditRequested()
    }

    private var listener: ViewProfilePhotoListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.image_photo)!!
        Glide.with(imageView).load(arguments?.getString("url")).into(imageView)
        val close = view.findViewById<View>(R.id.button_close)!!
        // Close shows unless "back_enable" is false; no arguments or no such key both mean shown.
        // newInstance never sets it.
        close.visibility = if (arguments?.getBoolean("back_enable", true) != false) View.VISIBLE else View.GONE
        close.setOnClickListener {
            // onViewerClosed returns Unit, never null, so finish runs only when there is no
            // listener; with one, only the listener hears the close.
            listener?.onViewerClosed() ?: activity?.finish()
        }
        val edit = view.findViewById<View>(R.id.button_edit_photo)!!
        edit.visibility = if (arguments?.getBoolean("edit_enable", true) != false) View.VISIBLE else View.GONE
        // Without a listener the edit button does nothing.
        edit.setOnClickListener { listener?.onEditRequested() }
    }

    companion object {
        val tag: String = "image_view_fragment"

        @JvmStatic
        fun newInstance(url: String?, listener: ViewProfilePhotoListener?): ImageViewFragment {
            return ImageViewFragment().apply {
                this.listener = listener
                // Only "url" is set, so both flags keep their default of true. A null url is
                // stored and handed to Glide as it is.
                arguments = Bundle().apply { putString("url", url) }
            }
        }
    }
}
