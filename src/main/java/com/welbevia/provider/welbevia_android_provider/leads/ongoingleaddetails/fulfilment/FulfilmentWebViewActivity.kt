package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.DialogUtils
import com.example.FulfilmentWebViewVm
import com.example.IconWebViewBinding
import com.example.R
import com.example.UCBindingActivity
import com.example.ViewModelHelper

/**
 * A fulfilment step's web page (extra "url", opened for a result by LeadScreenLauncher). The page
 * script can say it has loaded or ask to close; back steps through the page history and, with none
 * left, asks before closing.
 */
class FulfilmentWebViewActivity : UCBindingActivity<IconWebViewBinding, FulfilmentWebViewVm>(),
    FulfilmentWebViewVm.FulfilmentWebViewCallbacks {

    private val url by lazy { intent?.getStringExtra("url") }

    override fun getLayout(): Int = R.layout.activity_fulfilment_web

    /** Made directly from its one layout, so the screen does not depend on the app-wide binding mapper. */
    override fun createBinding(): IconWebViewBinding =
        IconWebViewBinding(null, layoutInflater.inflate(layout, viewGroupParent, false))

    // A view model kept over a configuration change is handed the recreated screen.
    override fun createViewModel(): FulfilmentWebViewVm =
        ViewModelHelper.getViewModel(this, FulfilmentWebViewVm::class.java, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FulfilmentWebViewVm(url, this@FulfilmentWebViewActivity) as T
        }).also { it.events = this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadUrl()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun setUpWebView(url: String, jsInterface: FulfilmentWebViewVm.FulfilmentJsInterface) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(jsInterface, "JSInterface")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onLoadStarted()
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun closeView() {
        finish()
    }

    override fun goBackOnWebPage() {
        binding.webView.goBack()
    }

    override fun canGoBackOnWebPage(): Boolean = binding.webView.canGoBack()

    override fun dismissProgress() {
        runOnUiThread { hideProgress() }
    }

    override fun showCloseConfirmation() {
        DialogUtils.showDialogWithCancel(this, getString(R.string.fulfilment_close_confirmation),
            getString(R.string.fulfilment_close)) { _, _ -> closeView() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun sendAnalyticsOnCreate(source: String?) {
    }
}
