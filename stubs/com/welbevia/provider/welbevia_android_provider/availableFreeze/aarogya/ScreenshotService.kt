// Stand-in for the screen-capture service (a MediaProjection capture of the Aarogya Setu screen and
// its upload): this build has no capture engine, so the service takes the start and stops itself
// without capturing or uploading anything.
package com.welbevia.provider.welbevia_android_provider.availableFreeze.aarogya

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ScreenshotService : Service() {

    companion object {
        const val EXTRA_RESULT_CODE = "result_code"
        const val EXTRA_RESULT_INTENT = "result_intent"
        const val UI_INTENT = "ui_intent"
        const val UPLOAD_RESPONSE = "upload_response"
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
