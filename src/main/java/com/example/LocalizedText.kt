package com.example

/**
 * A text from the server's saved strings with the app's own text as fallback.
 */
class LocalizedText {
    companion object {
        /**
         * The saved text when there is one (a missing key reads back as ""), else the fallback.
         */
        @JvmStatic
        fun create(localized: String?, fallback: String?): String? =
            if (localized.isNullOrEmpty()) fallback else localized

        /**
         * Same as create: an empty saved text counts as missing, and the fallback is returned.
         */
        @JvmStatic
        fun localize(localized: String?, fallback: String?): String? = create(localized, fallback)
    }
}
