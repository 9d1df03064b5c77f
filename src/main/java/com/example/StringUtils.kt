package com.example

/**
 * Text helpers of the app's own; the general string functions come from Kotlin's standard library.
 */
object StringUtils {
    /**
     * The language part of a locale code, capitalised for a button label: "hi_IN" and "hi-IN" give
     * "Hi".
     */
    @JvmStatic
    fun extractLanguageCode(localeCode: String): String {
        // A code with no separator is used whole: "en" gives "En".
        return localeCode.split('_', '-').first().replaceFirstChar { it.uppercase() }
    }
}
