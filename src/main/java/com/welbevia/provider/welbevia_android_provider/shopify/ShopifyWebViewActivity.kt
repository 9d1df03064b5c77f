package com.welbevia.provider.welbevia_android_provider.shopify

import com.welbevia.provider.welbevia_android_provider.webview.WebViewActivity

/** The store's Shopify page in the app's web view; DeepLinkRouter sends its address as "title". */
class ShopifyWebViewActivity : WebViewActivity() {

    override fun parseIntent() {
        super.parseIntent()
        // An address sent as "url" wins; "title" is used as the address only when there is none.
        if (mUrl == null) {
            mUrl = mTitle
        }
    }
}
