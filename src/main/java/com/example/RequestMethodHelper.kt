package com.example

import java.util.Locale

/** The request method a widget names ("GET", "POST", "PUT", "DELETE"), as the number the API calls take. */
object RequestMethodHelper {
    // 0 GET, 1 POST, 2 PUT, 3 DELETE; an empty or unknown method is GET
    @JvmStatic
    fun getRequestMethodMapping(requestMethod: String?): Int {
        // Locale.ROOT keeps uppercasing fixed under locales such as Turkish. A null method falls
        // through to GET.
        return when (requestMethod?.uppercase(Locale.ROOT)) {
            "POST" -> 1
            "PUT" -> 2
            "DELETE" -> 3
            else -> 0
        }
    }
}
