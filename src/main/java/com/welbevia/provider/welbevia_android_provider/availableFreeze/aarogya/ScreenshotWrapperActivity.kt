/*
 * Runs a permission flow before handing screen capture to ScreenshotService. It reads a nested
 * "queryParams" JSON object from the launch intent and branches on its section_type. One section
 * type checks the overlay permission, then asks for media-projection capture consent, then
 * launches an external app and starts the service with the grant, and then finishes. Each
 * permission screen reports back through onActivityResult, keyed by two request codes. Denials
 * show a non-cancelable bottom sheet whose endpoint comes from the query params, and its clicks
 * return through onNotify. A launch that carries an upload response skips all of this and forwards
 * the response.
 */
package com.welbevia.provider.welbevia_android_provider.availableFreeze.aarogya

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.example.AppNavigator
import com.example.AppUtils2
import com.example.BaseActivity
import com.example.R
import com.example.WidgetClickReceiveListener
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListBottomSheetFragment
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig
import org.json.JSONObject

/**
 * Activity responsible for:
 * Check OverlayPermission and ask if not enabled
 * Request capture permission from the user
 * Start the foreground Service that will take screenshots
 */
class ScreenshotWrapperActivity : BaseActivity(), WidgetClickReceiveListener {

    /**
     * Parsed once, on first access: the "queryParams" extra is a JSON string, and its own
     * "queryParams" key holds the object used here, or null when that key is absent or not an
     * object.
     */
    val queryParams by lazy {
        JSONObject(intent.getStringExtra("queryParams")).optJSONObject("queryParams")
    }

    override fun inflateUI() {
        setContentView(R.layout.activity_screenshot_wrapper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An upload response extra means capture is over, so it is forwarded to the guidance
        // screen and no permission is requested.
        intent.getStringExtra(ScreenshotService.UPLOAD_RESPONSE)?.let { response ->
            AppNavigator.openScreen(this, "digitalId/vaccinationGuidanceScreen",
                Bundle().apply {
                    putString(ScreenshotService.UPLOAD_RESPONSE, response.toString())
                })
            finish()
        } ?: run {
            // Starts the flow as though a widget click had arrived; onNotify reads section_type
            // from queryParams itself.
            onNotify(queryParams?.optString("section_type", "") ?: "", null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success moves one step forward: overlay granted leads to capture consent, and capture
        // granted leads to the service. Denied capture shows the denied sheet. A non-OK return
        // from the overlay settings screen re-checks the real permission state, which then leads
        // either to the overlay sheet or to capture consent.
        if (resultCode == RESULT_OK) {
            hideProgress()
            when (requestCode) {
                REQUEST_SCREENSHOT_PERMISSION -> requestScreenCapture()
                // Here resultCode is RESULT_OK and data carries the projection grant, and both are
                // passed unchanged to the service.
                REQUEST_SCREENCAP_PERMISSION -> startScreenshotService(resultCode, data)
            }
        } else {
            when (requestCode) {
                REQUEST_SCREENCAP_PERMISSION -> showRecordingPermissionBottomSheet()
                REQUEST_SCREENSHOT_PERMISSION -> checkOverlayPermission()
            }

        }
    }

    private fun checkOverlayPermission() {
        // canDrawOverlays exists only from API 23, so older versions go straight to capture
        // consent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            showOverlayPermissionBottomSheet()
        } else
            requestScreenCapture()
    }

    private fun launchAarogyaAppAndDrawOverlay() {
        showProgress()
        // Checks to see if the Aarogya setu app is installed.
        packageManager?.getLaunchIntentForPackage("nic.goi.aarogyasetu") ?: run {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // If no settings screen can handle the overlay intent, the exception is logged and the
            // activity closes.
            try {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    ), REQUEST_SCREENSHOT_PERMISSION
                )
            } catch (e: ActivityNotFoundException) {
                AppUtils2.logException(e)
                finish()
            }

        } else {
            requestScreenCapture()
        }
    }

    private fun requestScreenCapture() {
        // Requests screen capture permission from the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mgr =
                getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val intent = mgr.createScreenCaptureIntent()
            // The answer comes back in onActivityResult under REQUEST_SCREENCAP_PERMISSION; below
            // Lollipop nothing is requested, so the flow stops here.
            startActivityForResult(intent, REQUEST_SCREENCAP_PERMISSION)
        }
    }

    private fun showOverlayPermissionBottomSheet() {
        // A null queryParams passes a null endpoint, and showBottomSheet then shows nothing.
        showBottomSheet(WidgetConfig(queryParams?.optString("overlay_permission_endpoint", "")))
    }

    private fun showRecordingPermissionBottomSheet() {
        showBottomSheet(WidgetConfig(queryParams?.optString("permission_denied_endpoint", "")))
    }

    private fun showBottomSheet(widgetConfig: WidgetConfig) {
        val endPoint = widgetConfig.endPoint ?: return
        val fragment = WidgetListBottomSheetFragment.newInstance(
            endPoint,
            widgetConfig.queryParams?.toString() ?: ""
        )
        // The sheet can't be dismissed by back or outside taps, so the user must pick an action,
        // which comes back through onNotify.
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "bottom_sheet")
    }

    private fun startScreenshotService(resultCode: Int, data: Intent?) {
        // The external app comes to the front, and this activity finishes below, so the service
        // runs while that app is showing.
        startActivity(packageManager?.getLaunchIntentForPackage("nic.goi.aarogyasetu"))
        val intent = Intent(this, ScreenshotService::class.java).apply {
            putExtra(ScreenshotService.EXTRA_RESULT_CODE, resultCode)
            putExtra(ScreenshotService.EXTRA_RESULT_INTENT, data)
            putExtra(ScreenshotService.UI_INTENT, getIntent())
            putExtra("queryParams", queryParams.toString())
        }

        // From Android 10 upward the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) startForegroundService(intent)
        else startService(intent)

        finish()
    }

    override fun onNotify(sectionType: String, component: JSONObject?) {
        hideProgress()
        // Branches on queryParams' section_type. A null queryParams returns without finishing, and
        // "close" or any unknown value closes the activity.
        when (queryParams?.optString("section_type") ?: return) {
            "open_aarogya_setu" -> launchAarogyaAppAndDrawOverlay()
            "close" -> this.finish()
            else -> this.finish()
        }
    }

    fun onOverlayPermissionCancelled(logId: String?) {
    }

    companion object {
        /**
         * Request codes that tell the two permission results apart in onActivityResult.
         */
        private const val REQUEST_SCREENSHOT_PERMISSION = 1100
        private const val REQUEST_SCREENCAP_PERMISSION = 1200
    }
}
