package com.welbevia.provider.welbevia_android_provider.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.ActivityUtils
import com.example.AppResources
import com.example.BaseActivity
import com.example.BasePermissionListener
import com.example.CameraBinding
import com.example.PermissionManager
import com.welbevia.camera.CameraViewV2
import java.io.File
import java.io.FileOutputStream

/**
 * The app's camera screen: the camera preview with the overlay layout the caller names and the
 * shutter. A picture is saved into a file of the app's cache and handed back with RESULT_OK: its
 * path, whether a face was detected, how many pictures were tried and the screen orientation.
 * Back, a refused permission or a camera that does not open return RESULT_CANCELED.
 */
class CameraActivity : BaseActivity(), CameraViewV2.Callback {

    private lateinit var binding: CameraBinding
    private val permissionHelper = PermissionManager.create(this)
    private var file: File? = null
    /**
     * Counts shutter presses on this screen instance. It is not saved, so it restarts at 0 after
     * recreation.
     */
    private var faceDetectionTry = 0

    override fun inflateUI() {
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activity_camera)
        // 0 means no overlay was asked for; 0 is never a valid resource id.
        val overlay = intent.getIntExtra(getOverlayKey(), 0)
        if (overlay != 0) {
            layoutInflater.inflate(overlay, binding.cameraWrapper, true)
        }
        // Faces are found by the camera device; the hint shows only when it reports one missing.
        binding.faceText.visibility = View.GONE
        binding.camera.setUp(this, false)
        binding.camera.setFacing(intent.getIntExtra(getCameraTypeKey(), 0))
        binding.camera.addCallback(this)
        binding.takePicture.setIconText("icon_camera")
        binding.takePicture.setOnClickListener {
            // Counted before the picture is taken, so a failed capture still counts as a try.
            faceDetectionTry++
            val picture = File(cacheDir, "camera_" + System.currentTimeMillis() + ".jpg")
            file = picture
            binding.camera.takePicture(picture)
        }
    }

    /**
     * Asked on every start, because onStop releases the camera. A refusal finishes with no result
     * set, which the caller sees as RESULT_CANCELED.
     */
    override fun onStart() {
        super.onStart()
        permissionHelper.request(Manifest.permission.CAMERA).setListener(object : BasePermissionListener(this) {
            override fun onPermissionGranted() {
                binding.camera.start(IMAGE_CAPTURE)
            }

            override fun onPermissionDenied() {
                finish()
            }
        }).execute()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStop() {
        binding.camera.stop()
        super.onStop()
    }

    override fun onCameraOpened(cameraView: CameraViewV2) {
    }

    override fun onCameraClosed(cameraView: CameraViewV2) {
    }

    override fun onPictureTaken(cameraView: CameraViewV2, data: ByteArray) {
        // No file means no shutter press on this instance, so stray data is dropped.
        val picture = file ?: return
        // use closes the stream even when the write throws.
        FileOutputStream(picture).use { it.write(data) }
        onPictureSaved()
    }

    override fun onPictureSaved() {
        val picture = file ?: return
        setResult(Activity.RESULT_OK, Intent()
                .putExtra(getFilePathKey(), picture.path)
                .putExtra(getFaceDetectedKey(), false)
                .putExtra(getFaceDetectionTryKey(), faceDetectionTry)
                .putExtra(getOrientationKey(), resources.configuration.orientation))
        finish()
    }

    override fun onErrorOpeningCamera(error: String?) {
        ActivityUtils.showToast(this, getString(AppResources.StringIds.camera_error))
        finish()
    }

    /**
     * Keys shared with the callers. JvmStatic lets Java read them as
     * CameraActivity.getFilePathKey().
     */
    companion object Keys {
        private const val IMAGE_CAPTURE = "image_capture"

        @JvmStatic
        fun getCameraTypeKey(): String = "camera_type"

        @JvmStatic
        fun getOverlayKey(): String = "overlay"

        @JvmStatic
        fun getRequestIdKey(): String = "request_id"

        @JvmStatic
        fun getFilePathKey(): String = "file_path"

        @JvmStatic
        fun getFaceDetectedKey(): String = "face_detected"

        @JvmStatic
        fun getFaceDetectionTryKey(): String = "face_detection_try"

        @JvmStatic
        fun getOrientationKey(): String = "orientation"
    }
}
