package com.example

/** Makes the server's relative page paths into full URLs on the app's server. */
class UrlUtils {
    companion object {
        /** A full http(s) URL is kept as it is; a path is put under ApiConfig.BASE_URL; null stays null. */
        fun getAbsoluteUrl(url: String?): String? {
            if (url == null) return null
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            // One slash joins them: base "b/" and "/p" give "b/p".
            return ApiConfig.BASE_URL.trimEnd('/') + "/" + url.trimStart('/')
        }
    }
}
