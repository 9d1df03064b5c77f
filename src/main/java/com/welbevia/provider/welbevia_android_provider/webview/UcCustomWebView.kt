package com.welbevia.provider.welbevia_android_provider.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * The app's web view: tells its Listener when a page starts, finishes or fails and when the page
 * asks for a download, and lets the page pick files through the host activity, whose
 * onActivityResult hands the picked files back through handleActivityResult.
 */
class UcCustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPageStarted(url: String, favicon: Bitmap?)
        fun onPageFinished(url: String)
        fun onPageError(errorCode: Int, description: String, failingUrl: String)
        fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String)
    }

    private var activityRef: WeakReference<Activity>? = null
    private var listener: Listener? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setup(activity: Activity, listener: Listener) {
        activityRef = WeakReference(activity)
        this.listener = listener
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@UcCustomWebView.listener?.onPageStarted(url ?: "", favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                this@UcCustomWebView.listener?.onPageFinished(url ?: "")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    this@UcCustomWebView.listener?.onPageError(error?.errorCode ?: 0, error?.description?.toString() ?: "", request.url.toString())
                }
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                val host = activityRef?.get() ?: return false
                // a chooser still open is answered with nothing before the new one takes its place
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                return try {
                    host.startActivityForResult(params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), FILE_CHOOSER_REQUEST_CODE)
                    true
                } catch (e: ActivityNotFoundException) {
                    filePathCallback = null
                    false
                }
            }
        }
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            this.listener?.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType ?: "", contentLength, contentDisposition ?: "", userAgent ?: "")
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
            return
        }
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
        filePathCallback = null
    }

    companion object {
        private const val FILE_CHOOSER_REQUEST_CODE = 51426
    }
}
