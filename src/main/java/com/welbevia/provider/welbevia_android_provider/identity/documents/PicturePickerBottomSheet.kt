package com.welbevia.provider.welbevia_android_provider.identity.documents

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.example.AppResources
import com.example.ErrorLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

/**
 * Asks where a document photo comes from (camera or gallery), takes it, and hands it to the screen
 * that opened the sheet together with the bundle the sheet was made with, so the screen knows
 * which slot the photo fills.
 */
class PicturePickerBottomSheet : BottomSheetDialogFragment() {

    private var cameraFile: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restored here because the process may be killed while the camera app runs. Without it,
        // the camera result would report a null path.
        cameraFile = savedInstanceState?.getString(KEY_CAMERA_FILE)
        return inflater.inflate(AppResources.LayoutIds.bottom_sheet_profile_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(AppResources.ViewIds.ic_camera)?.setOnClickListener { takePhoto() }
        view.findViewById<View>(AppResources.ViewIds.ic_gallery)?.setOnClickListener { pickPhoto() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CAMERA_FILE, cameraFile)
    }

    private fun takePhoto() {
        val context = context ?: return
        // A new file per shot, so an earlier photo is not overwritten.
        val file = File(context.cacheDir, "document_${System.currentTimeMillis()}.jpg")
        // Recorded before the camera opens so the result knows where the photo was written.
        // onSaveInstanceState keeps it across a restart.
        cameraFile = file.absolutePath
        try {
            // The authority must match a FileProvider declared as packageName + ".provider" whose
            // paths cover cacheDir. Otherwise getUriForFile throws IllegalArgumentException, which
            // is caught below.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            // The write grant lets the camera app fill the file behind the URI. Without
            // EXTRA_OUTPUT the camera returns only a thumbnail.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: IllegalArgumentException) {
            // On a bad path or no camera app the error is logged and the sheet stays open.
            ErrorLogger.logHandledException(e)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logHandledException(e)
        }
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        try {
            startActivityForResult(intent, REQUEST_GALLERY)
        } catch (e: ActivityNotFoundException) {
            // With no gallery app the error is logged and the sheet stays open.
            ErrorLogger.logHandledException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result skips the listener but still closes the sheet below.
        if (resultCode == Activity.RESULT_OK) {
            val listener = findListener()
            when (requestCode) {
                // arguments is the bundle given to newInstance, handed back so the opener knows
                // which slot the photo fills.
                REQUEST_CAMERA -> listener?.onCameraImage(cameraFile, arguments)
                // A gallery result without a URI is dropped silently.
                REQUEST_GALLERY -> data?.data?.let { listener?.onGalleryImage(it, arguments) }
            }
        }
        // A result can arrive after the host has saved its state. A plain dismiss would throw
        // then, so state loss is allowed.
        dismissAllowingStateLoss()
    }

    /** The opener: the parent fragment, else the activity, else a fragment of the activity that listens. */
    private fun findListener(): IPicturePickerBottomSheet? =
        parentFragment as? IPicturePickerBottomSheet
            ?: activity as? IPicturePickerBottomSheet
            ?: activity?.supportFragmentManager?.fragments?.firstOrNull { it is IPicturePickerBottomSheet } as? IPicturePickerBottomSheet

    interface IPicturePickerBottomSheet {
        fun onGalleryImage(contentUri: Uri, metadata: Bundle?)

        fun onCameraImage(filepath: String?, metadata: Bundle?)
    }

    companion object {
        const val TAG = "picture_picker_bottom_sheet"
        @JvmField
        val fragmentTag = TAG
        private const val KEY_CAMERA_FILE = "camera_file"
        /**
         * These codes only tell the two launches apart within this fragment.
         */
        private const val REQUEST_CAMERA = 4101
        private const val REQUEST_GALLERY = 4102

        @JvmStatic
        fun newInstance(metadata: Bundle?): PicturePickerBottomSheet = PicturePickerBottomSheet().apply {
            arguments = metadata
        }
    }
}
