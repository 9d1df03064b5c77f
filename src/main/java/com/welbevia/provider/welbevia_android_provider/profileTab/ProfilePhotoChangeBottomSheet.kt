package com.welbevia.provider.welbevia_android_provider.profileTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet that offers a new profile photo from the camera or the gallery; the host takes the choice. */
class ProfilePhotoChangeBottomSheet : BottomSheetDialogFragment() {

    interface PhotoChangeListener {
        fun onCameraSelected()

        fun onGallerySelected()
    }

    /**
     * Set only through newInstance. Without a listener, either choice just closes the sheet.
     */
    private var listener: PhotoChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_profile_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ic_camera)!!.setOnClickListener {
            // In both choices the sheet is dismissed first, then the listener decides what opens.
            dismiss()
            listener?.onCameraSelected()
        }
        view.findViewById<View>(R.id.ic_gallery)!!.setOnClickListener {
            dismiss()
            listener?.onGallerySelected()
        }
    }

    companion object {
        val tag: String = "profile_photo_change_sheet"

        @JvmStatic
        fun newInstance(listener: PhotoChangeListener?): ProfilePhotoChangeBottomSheet {
            return ProfilePhotoChangeBottomSheet().apply { this.listener = listener }
        }
    }
}
