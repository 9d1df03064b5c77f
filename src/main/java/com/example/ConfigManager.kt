/*
 * Decides whether to download a newer JS bundle, based on a JSON config string or a direct URL,
 * and reloads the app once a download succeeds. fetchRemoteConfig and fetchConfigFromUrl both
 * launch on the main dispatcher. The config path parses the JSON, checks min_app_version against
 * the installed app version, and compares "version" with the stored bundle version before calling
 * downloadBundle. The REACT_BUNDLE_FETCH trace is stopped on parse failures, when no newer version
 * exists, and when the download listener reports success or error.
 */
package com.example

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ConfigManager {

    private val logger = UcReactApp.getInstance().loggerPlugin()
    private val tracer = UcReactApp.getInstance().tracerPlugin()

    /**
     * Uses remoteJSBundles when non-empty, otherwise remote. fetchRemoteConfig always passes null
     * for the second argument, so its config string is the one parsed.
     */
    private fun fetchJSBundles(remote: String?, remoteJSBundles: String?) {
        // A non-empty second config takes precedence over the first
        val remoteJson = if (remoteJSBundles.isNullOrEmpty()) remote else remoteJSBundles
        if (!remoteJson.isNullOrEmpty()) {
            // A malformed string stops the trace and returns early, before the fallback stop at
            // the end.
            val jsonObject = try {
                JSONObject(remoteJson)
            } catch (ex: JSONException) {
                logger.log(this, "Remote config js bundle json parsing error")
                ex.printStackTrace()
                tracer.stopTrace(REACT_BUNDLE_FETCH)
                return
            }
            logger.log("IJSHelper", "JSBundle Json $jsonObject")
            if (jsonObject.length() != 0) {
                try {
                    // getInt throws when "version" is missing or not numeric, and that is caught
                    // below. optString returns an empty string for a missing key, so the
                    // minimum-version check is then skipped.
                    val version = jsonObject.getInt("version")
                    val minAppVersion = jsonObject.optString("min_app_version")

                    if (!minAppVersion.isNullOrEmpty()) {
                        val appVersion = VersionUtils.getAppVersion()
                        // For example, app "1.2" against minimum "1.3" compares below zero, so no
                        // download is attempted.
                        if (VersionUtils.compareVersions(appVersion, minAppVersion) < 0) {
                            logger.log(this, "minimum app version is greater than app version")
                            return
                        }
                    }

                    // Only a strictly higher remote version downloads. With stored 3 and remote 5
                    // it downloads; with stored 5 and remote 5 or 4 it takes the else branch.
                    if (BundleVersionStore.instance().getBundleVersion() < version) {
                        logger.log(this, "Local ${BundleVersionStore.instance().getBundleVersion()} And Remote $version versions are different")
                        // A missing "url" throws here and falls to the catch, then to the final
                        // trace stop.
                        val url = jsonObject.getString("url")
                        // Returns without stopping the trace, because the download listener stops
                        // it.
                        downloadBundle(url, version, jsonObject)
                        return
                    } else {
                        logger.log(this, "Local And Remote Versions are same")
                        tracer.stopTrace(REACT_BUNDLE_FETCH)
                        return
                    }
                } catch (ex: JSONException) {
                    logger.log(this, "Remote config js version/url/minAppVersion parsing error")
                    ex.printStackTrace()
                }
            } else {
                logger.log(this, "JSBundle Json is empty")
            }
        } else {
            logger.log(this, "Empty remote config react_bundle")
        }

        // Reached after an inner JSON error, an empty object, or an empty config.
        tracer.stopTrace(REACT_BUNDLE_FETCH)
    }

    /**
     * A null remoteVersion, as from fetchConfigFromUrl, downloads without updating the stored
     * bundle version.
     */
    private fun downloadBundle(
        url: String,
        remoteVersion: Int?,
        jsonObject: JSONObject?
    ) {
        IDownloader.instance()
            .download(
                url,
                jsonObject,
                object : BundleDownloader.Listener {
                    override fun onSuccess() {
                        logger.log(this@ConfigManager, "Download Success url $url")
                        if (remoteVersion != null) {
                            // The version is stored before the reload, so the next config check
                            // treats this bundle as current.
                            BundleVersionStore.instance().setBundleVersion(remoteVersion)
                        }
                        tracer.stopTrace(REACT_BUNDLE_FETCH)

                        UcReactApp.getInstance().reload()
                    }

                    override fun onError(ex: Exception) {
                        logger.log(this, "Download Error $ex")
                        ex.printStackTrace()
                        tracer.stopTrace(REACT_BUNDLE_FETCH)
                    }
                }
            )
    }

    fun fetchRemoteConfig(config: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            fetchJSBundles(config, null)
        }
    }

    fun fetchConfigFromUrl(url: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // The catch only sees exceptions thrown while starting the download. Download failures
            // arrive in the listener's onError.
            try {
                downloadBundle(url, null, null)
            } catch (ex: Exception) {
                logger.log(this, "Remote config js version/url parsing error")
                ex.printStackTrace()
                tracer.stopTrace(REACT_BUNDLE_FETCH)
            }
        }
    }

    companion object {
        private const val REACT_BUNDLE_FETCH = "REACT_BUNDLE_FETCH"
    }
}
