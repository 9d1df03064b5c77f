package com.welbevia.reactnative.core.imageview.utils

/**
 * Where a React image view takes its picture from: a drawable among the app's assets, or a URL.
 * value is the string a screen passes as its loadingStrategy prop.
 */
enum class ImageLoadingStrategy(val value: String) {
    /**
     * Values are the exact lowercase strings screens send as loadingStrategy.
     */
    LOCAL("local"),
    REMOTE("remote")
}
