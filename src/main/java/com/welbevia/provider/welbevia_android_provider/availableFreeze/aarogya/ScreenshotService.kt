package com.welbevia.provider.welbevia_android_provider.availableFreeze.aarogya

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.example.ApiConfig
import com.example.PhotoUploadManager2
import com.example.UploadCallback
import com.example.UploadNotification
import com.example.UploadResources
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * Foreground service that takes one screenshot through the MediaProjection grant it is started
 * with, uploads it as the app uploads images (to the "upload_endpoint" of its queryParams) and
 * reopens the screen of UI_INTENT with the server's answer under UPLOAD_RESPONSE.
 */
class ScreenshotService : Service(), UploadCallback {

    companion object {
        const val EXTRA_RESULT_CODE = "result_code"
        const val EXTRA_RESULT_INTENT = "result_intent"
        const val UI_INTENT = "ui_intent"
        const val UPLOAD_RESPONSE = "upload_response"
    }

    private var uiIntent: Intent? = null
    private var uploadUrl: String? = null
    private var uploaded = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifier = UploadNotification(applicationContext)
        notifier.show(UploadResources.DrawableIds.ic_file_upload)
        // Android requires the service to be in the foreground before getMediaProjection is
        // called.
        startForeground(notifier.notificationId, notifier.builder.build())
        uiIntent = intent?.getParcelableExtra(UI_INTENT)
        // With no queryParams or no upload_endpoint, optString adds nothing and the url is
        // BASE_URL alone.
        uploadUrl = ApiConfig.BASE_URL + JSONObject(intent?.getStringExtra("queryParams") ?: "{}").optString("upload_endpoint")
        val grant: Intent? = intent?.getParcelableExtra(EXTRA_RESULT_INTENT)
        val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = grant?.let { manager.getMediaProjection(intent.getIntExtra(EXTRA_RESULT_CODE, 0), it) }
        // With no grant, or a refused one, the service stops at once without a screenshot.
        if (projection == null) {
            stopSelf()
        } else {
            capture(projection)
        }
        // The service is not restarted after being killed, since a restart would come without the
        // grant.
        return START_NOT_STICKY
    }

    /** The device part: the first frame of a virtual display mirroring the screen. */
    private fun capture(projection: MediaProjection) {
        val metrics = resources.displayMetrics
        // A queue of 2 images; only the first usable frame is taken.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        val display = projection.createVirtualDisplay("screenshot", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null)
        // The listener runs on the main thread, so the upload starts there too.
        reader.setOnImageAvailableListener({
            // No image yet: wait for the next frame.
            val image = it.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            // Width comes from the row stride so the padded rows fit copyPixelsFromBuffer; for
            // example, a 1080 px screen with rowStride 4352 and pixelStride 4 gives 1088 px.
            val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, metrics.heightPixels, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(plane.buffer)
            image.close()
            // Removing the listener and releasing the display and projection ends capture after
            // this one frame.
            it.setOnImageAvailableListener(null, null)
            display.release()
            projection.stop()
            upload(bitmap)
        }, Handler(Looper.getMainLooper()))
    }

    fun upload(screenshot: Bitmap) {
        val file = File(cacheDir, "screenshot_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { screenshot.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        PhotoUploadManager2.getInstance(this).sendRequest(this, uploadUrl, this, file.path, true)
    }

    override fun onResult(success: Boolean, bitmap: Bitmap?) {
        // onSuccess opens the screen only when this last reported success.
        uploaded = success
    }

    override fun onSuccess(jsonObject: JSONObject?) {
        val ui = uiIntent
        if (uploaded && jsonObject != null && ui != null) {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service.
            startActivity(Intent(ui).putExtra(UPLOAD_RESPONSE, jsonObject.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // The service stops after any answer, whether or not the screen was opened.
        stopSelf()
    }

    override fun onFinished() {
    }
}
