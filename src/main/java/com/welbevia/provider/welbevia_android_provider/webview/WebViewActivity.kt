/*
 * Hosts a single web page from the launching intent's extras and connects it to the app through a
 * JavaScript bridge. onCreate runs parseIntent, customizeTitleBar, populateUI and updateCache in
 * that order, so the extras are read before the toolbar and page use them. A custom WebViewClient
 * sends some links to outside apps and ends the screen when the exit URL is seen. It also loads
 * only the opened page's host or the API host inside the view, and serves cached files found in
 * WebCacheStore. Page messages arrive in onJsonResponse, which runs the built-in events and then
 * forwards each one to an optional weakly held listener.
 */
package com.welbevia.provider.welbevia_android_provider.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.example.ApiConfig
import com.example.AppNavigator
import com.example.AppResources
import com.example.BaseActivity
import com.example.ContactUsCallHelper
import com.example.DeepLinkRouter
import com.example.FragmentUtils
import com.example.JsBridgeInterface
import com.example.JsBridgeObject
import com.example.JsWebViewCallback
import com.example.LocalPrefs
import com.example.PermissionManager
import com.example.WebCacheStore

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.util.Date

import org.json.JSONObject

open class WebViewActivity : BaseActivity(), JsWebViewCallback, UcCustomWebView.Listener {

    private var mToolbar: Toolbar? = null

    var mWebview: UcCustomWebView? = null

    /**
     * Held weakly so the listener object is not kept alive by this screen; cleared in onDestroy,
     * after which events are no longer forwarded.
     */
    private var mJsBridgeListener: WeakReference<JsBridgeInterface>? = null

    var mUrl: String? = null

    private var mOtpVerifiedToken: String? = null

    /**
     * Matched as a substring of each navigated URL; when it matches, the screen finishes with
     * RESULT_OK and returns body under KEY_DATA.
     */
    var exitUrl: String? = null
        private set

    var body: String? = null
        private set

    /**
     * When true, page-finished and commit-visible callbacks leave the progress indicator up, and
     * it is hidden by a "pageLoaded" bridge event or 10 seconds after the page finishes.
     */
    var shouldDismissOnLoadEvent = false

    override fun sendAnalyticsOnCreate(source: String?) {
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {

    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
    }

    private var hideToolbar: Boolean = false

    private val permissionManager: PermissionManager by lazy { PermissionManager.create(this) }

    protected val mTitle: String? by lazy {
        intent.getStringExtra(TITLE)
    }

    override fun inflateUI() {
        setContentView(AppResources.LayoutIds.activity_webview)
        mToolbar = findViewById<View>(AppResources.ViewIds.toolbar) as Toolbar
        mWebview = findViewById(AppResources.ViewIds.webview)
        // Registers this activity both as the JS callback and as the view's page listener, so
        // onPageStarted, onPageFinished and the download and error hooks below come from the
        // custom view.
        mWebview?.setup(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: customizeTitleBar needs hideToolbar, and populateUI needs mUrl, the
        // token and exitUrl.
        parseIntent()
        customizeTitleBar()
        populateUI()
        updateCache()
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The guarded expression lets pages without an onAppForeground function ignore the
            // call instead of raising a script error; evaluateJavascript needs API 19 or later.
            mWebview?.evaluateJavascript("JSInterface && JSInterface.onAppForeground && JSInterface.onAppForeground()", null)
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebview?.evaluateJavascript("JSInterface && JSInterface.onAppBackground && JSInterface.onAppBackground()", null)
        }
    }

    protected open fun parseIntent() {
        mUrl = intent.getStringExtra(URL)
        // Missing extras give null strings and false, so the toolbar shows by default and no exit
        // URL or auth header is used.
        hideToolbar = intent.getBooleanExtra("no_toolbar", false)
        mOtpVerifiedToken = intent.getStringExtra(OTP_VERIFIED_TOKEN)
        exitUrl = intent.getStringExtra(EXIT_URL)
        body = intent.getStringExtra(KEY_DATA)
    }

    protected open fun customizeTitleBar() {
        if (hideToolbar) {
            mToolbar?.visibility = View.GONE
        }
        mToolbar?.title = mTitle
        mToolbar?.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
    }

    protected open fun populateUI() {
        // File access is turned off while JavaScript and DOM storage stay on, since pages rely on
        // script and the bridge.
        mWebview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebview?.settings?.javaScriptEnabled = true
        mWebview?.settings?.allowFileAccess = false
        mWebview?.settings?.domStorageEnabled = true

        mWebview?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Partner links, tel: links and map links go to an outside app through
                // ACTION_VIEW; if no app resolves, control falls through to the host check below.
                if (url?.contains("https://partners.app.example/") == true ||
                    url?.contains("tel:") == true ||
                    url?.startsWith("https://maps.google.com/") == true
                ) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                            return true
                        }
                    } catch (exception: Exception) {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                } else if (exitUrl != null) {
                    if (url?.contains(exitUrl!!) == true) {
                        val returnIntent = Intent()
                        returnIntent.putExtra(KEY_DATA, body)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
                // the JS bridge is open to this web view's pages, so only the opened page's host and the app's server load here
                if (!isTrustedHost(url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                webkitRequest: WebResourceRequest?
            ): WebResourceResponse? {
                val urlString = webkitRequest?.url?.toString()
                // A null URL makes Kotlin's null hashCode return 0, so the key is "0"; the key
                // must match the file name WebCacheStore wrote.
                val hash = urlString.hashCode().toString()

                // serve the cached copy stored under the URL's hash, if any
                try{
                    val cacheFile = File(WebCacheStore.getCacheDirectory(this@WebViewActivity), hash)
                    // A cached file is served only when a MIME type is also recorded for the same
                    // key; otherwise, or if reading fails, the request goes to the network.
                    if (cacheFile.exists() && null != WebCacheStore.getMimeTypes()[hash]) {
                        val mime = WebCacheStore.getMimeTypes()[hash]
                        return WebResourceResponse(mime, "UTF-8", FileInputStream(cacheFile))
                    }
                } catch (exception: Exception){
                    return super.shouldInterceptRequest(view, webkitRequest)
                }

                return super.shouldInterceptRequest(view, webkitRequest)
            }
            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?,
            ): WebResourceResponse? {

                // Older callback used before API 21; a null url here gives the key "null" rather
                // than "0".
                val hash = url?.hashCode().toString()

                try{
                    val cacheFile = File(WebCacheStore.getCacheDirectory(this@WebViewActivity), hash)
                    if (cacheFile.exists() && null != WebCacheStore.getMimeTypes()[hash]) {
                        val mime = WebCacheStore.getMimeTypes()[hash]
                        return WebResourceResponse(mime, "UTF-8", FileInputStream(cacheFile))
                    }
                } catch (exception: Exception){
                    return super.shouldInterceptRequest(view, url)
                }

                return super.shouldInterceptRequest(view, url)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Skips UI updates once the activity is finishing, where hiding the progress
                // indicator could touch a closing window.
                if (FragmentUtils.DimensionConverter.isActivityFinishing(this@WebViewActivity)) {
                    return
                }
                if (!shouldDismissOnLoadEvent) {
                    hideProgress()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hideProgress()
            }
        }
        // A non-empty OTP token is sent as the Authorization header on the first load only; later
        // navigations carry no such header.
        if (!TextUtils.isEmpty(mOtpVerifiedToken)) {
            val headerMap = mapOf(
                "Authorization" to mOtpVerifiedToken
            )
            mWebview?.loadUrl(mUrl.orEmpty(), headerMap)
        } else {
            mWebview?.loadUrl(mUrl.orEmpty())
        }
        mWebview?.requestFocus(View.FOCUS_DOWN)
        // The bridge is added after loadUrl is issued, and it is exposed to scripts under the name
        // JSInterface.
        enableJsInteraction()
    }

    private fun isTrustedHost(url: String?): Boolean {
        val host = Uri.parse(url.orEmpty()).host ?: return false
        return host == Uri.parse(mUrl.orEmpty()).host || host == Uri.parse(ApiConfig.BASE_URL).host
    }

    private fun updateCache() {
        // On first run the stored time is 0, so no clearing happens and the current time is saved
        // as the start of the period.
        val time = LocalPrefs.getLong("time", 0)
        if (time != 0L && clearCache(NUM_DAYS, time)) {
            mWebview?.clearCache(true)
        }
        if (time == 0L) {
            val date = Date(System.currentTimeMillis())
            LocalPrefs.setLong("time", date.time)
        }
    }

    /**
     * Returns true and restarts the period once earlierDate is more than numDays days old. With
     * numDays 2 the window is 2 × 86,400,000 = 172,800,000 ms, so a stamp from three days ago
     * clears the cache.
     */
    fun clearCache(numDays: Int, earlierDate: Long): Boolean {
        val date = Date()
        if (earlierDate < Date().time - numDays * (24 * 60 * 60 * 1000L)) {
            LocalPrefs.setLong("time", date.time)
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked for each request code, and a denial just shows a
        // toast; the permission manager gets every result first.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                this,
                "camera permission is required to share image from camera",
                Toast.LENGTH_LONG
            ).show()
        }
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                this,
                "location permission is required to share location",
                Toast.LENGTH_LONG
            )
                .show()
        }
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                this,
                "storage permission is required to save captured image to phone",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun enableJsInteraction() {
        mWebview?.addJavascriptInterface(JsBridgeObject(this), "JSInterface")
    }

    /**
     * Adds the bridge again under the same name and then stores the listener, so events received
     * before this call are not forwarded.
     */
    fun enableJsInteraction(listener: WeakReference<JsBridgeInterface>) {
        enableJsInteraction()
        this.mJsBridgeListener = listener
    }

    override fun onJsonResponse(jsonResponseString: String?) {
        try {
            // A null or malformed string throws here and is only logged; a missing eventName
            // becomes an empty string and falls to the else branch.
            val response = JSONObject(jsonResponseString)
            val eventName = response.optString("eventName")
            val body = response.optJSONObject("body")
            if (eventName != null) {
                when (eventName) {
                    "openKeyboard" -> {
                        openKeyboard()
                    }
                    "call" -> {
                        val phoneNumber = body?.optString("phone_number")
                        makeCall(phoneNumber)
                    }
                    "in_app_route" -> {
                        routeToInAppScreens(body)
                    }
                    "pageLoaded" -> {
                        hideProgress()
                    }
                    "dismiss" -> {
                        finish()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            // The listener receives every event, including the ones handled above, after the
            // built-in handling has run; for "dismiss" this happens after finish has been
            // requested.
            mJsBridgeListener?.get()?.onBridgeEvent(eventName, body)
        } catch (e: Exception) {
            Log.e("Webview", "Exception while capturing event from webview", e)
        }
    }

    fun openKeyboard() {
        FragmentUtils.DimensionConverter.showKeyboard(mWebview)
    }

    fun makeCall(phone: String?) {
        // Null or empty numbers are ignored; the helper gets the permission manager so it can ask
        // for the call permission through the shared result handler.
        if (phone.isNullOrEmpty()) {
            return
        }
        ContactUsCallHelper.callNumber(this, permissionManager, phone)
    }

    override fun onDestroy() {
        super.onDestroy()
        mJsBridgeListener = null
    }

    override fun onBackPressed() {
        // Goes back in page history first; only when there is no history is the view destroyed and
        // the screen closed.
        if (mWebview != null && mWebview!!.canGoBack()) {
            mWebview?.goBack()
        } else {
            mWebview?.destroy()

            // When this screen is the only one in its task, the first tab is opened so that
            // leaving does not close the app.
            if (isTaskRoot) {
                AppNavigator.openTab(0)
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mWebview?.onResume()
    }

    override fun onPause() {
        // The view is paused before the activity's own pause, and it resumes only after
        // super.onResume, so the page is active only while the activity is.
        mWebview?.onPause()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards results, for example from file pickers started by the view, so the custom view
        // can complete its pending request.
        mWebview?.handleActivityResult(requestCode, resultCode, intent)
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {
        if (FragmentUtils.DimensionConverter.isActivityFinishing(this)) {
            return
        }
        showProgress()
    }

    override fun onPageFinished(url: String) {
        if (FragmentUtils.DimensionConverter.isActivityFinishing(this)) {
            return
        }
        if (!shouldDismissOnLoadEvent) {
            hideProgress()
        } else {
            // Handler() binds to the current thread's looper, here the main thread. The delayed
            // hide runs even if a "pageLoaded" event already hid the indicator.
            val handler = Handler()
            handler.postDelayed({ hideProgress() }, 10000)
        }
    }

    private fun routeToInAppScreens(payload: JSONObject?) {
        payload?.let {
            // optString returns an empty string when feature_name is absent, so such payloads are
            // dropped; source defaults to "webview".
            val featuredName: String? = payload.optString("feature_name")
            if (!TextUtils.isEmpty(featuredName)) {
                val source = payload.optString("source", "webview")
                val metaData = payload.optJSONObject("meta_data")
                DeepLinkRouter.routeDeepLink(this, source, featuredName!!, metaData)
            }
        }
    }

    companion object {
        val TITLE = "title"

        private const val URL = "url"

        private const val EXIT_URL = "exitUrl"

        val KEY_DATA = "data"

        const val OTP_VERIFIED_TOKEN = "otpVerifiedToken"

        /**
         * Number of days after which updateCache clears the WebView cache.
         */
        private const val NUM_DAYS = 2

        /**
         * Request codes compared in onRequestPermissionsResult to pick the toast for a denied
         * camera, storage or location permission.
         */
        private const val CAMERA_REQUEST_CODE = 100

        private const val STORAGE_REQUEST_CODE = 200

        private const val LOCATION_REQUEST_CODE = 300
    }

}
