package com.welbevia.provider.welbevia_android_provider.camera

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the app's camera screen (a camera device with face detection): this build has no
 * camera, so it closes at once as cancelled and the caller takes its no-photo path. The keys are
 * the extras the callers send and read.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object Keys {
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
