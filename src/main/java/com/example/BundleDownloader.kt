package com.example

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Fetches a React Native bundle over HTTP into the app's files, replacing the one kept there only
 * once the whole download has arrived. The listener hears back on the main thread.
 */
class BundleDownloader(private val context: Context) {

    interface Listener {
        fun onSuccess()

        fun onError(ex: Exception)
    }

    fun download(url: String, listener: Listener) {
        val handler = Handler(Looper.getMainLooper())
        // Runs on its own thread on every call, because execute() blocks and must stay off the
        // main thread.
        Thread {
            try {
                val request = Request.Builder().url(url).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("Bundle download failed with HTTP ${response.code}")
                    }
                    val dir = File(context.filesDir, BUNDLE_DIR)
                    dir.mkdirs()
                    // Written to a .part file first, so a failed or interrupted download never
                    // touches the bundle already kept.
                    val partial = File(dir, "$BUNDLE_FILE.part")
                    partial.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    val bundle = File(dir, BUNDLE_FILE)
                    // If the rename fails, the earlier bundle stays in place and the listener gets
                    // onError.
                    if (!partial.renameTo(bundle)) {
                        throw IOException("Could not replace ${bundle.path}")
                    }
                }
                handler.post { listener.onSuccess() }
            } catch (ex: Exception) {
                // Every failure, a non-2xx status included, reaches the listener on the main
                // thread.
                handler.post { listener.onError(ex) }
            }
        }.start()
    }

    companion object {
        const val BUNDLE_DIR = "react_bundle"
        const val BUNDLE_FILE = "index.android.bundle"
    }
}
