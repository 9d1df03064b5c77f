package com.example

import android.content.Context
import org.json.JSONObject

/**
 * The app's one downloader of React resources, built from the application context.
 */
class Downloader(val context: Context) {
    /**
     * The bundle's config entry (version, url) comes along for the record; the url is fetched.
     */
    fun download(url: String, config: JSONObject?, listener: BundleDownloader.Listener) {
        // A new BundleDownloader is made on each call, and config is not passed on.
        BundleDownloader(context).download(url, listener)
    }
}
