package com.example

/**
 * The installed app's version name and the order of dotted version names.
 */
object VersionUtils {
    @JvmStatic
    fun getAppVersion(): String = SystemUtils.getVersionName()

    /**
     * Compares part by part as numbers, a missing or non-numeric part counting as 0: "1.10" is
     * after "1.9" and "2.0" equals "2".
     */
    @JvmStatic
    fun compareVersions(first: String, second: String): Int {
        val firstParts = first.split(".")
        val secondParts = second.split(".")
        for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
            // Spaces around a part are trimmed; "1.2-beta" reads its second part as 0, so it
            // equals "1.0", and an empty string equals "0".
            val a = firstParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val b = secondParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (a != b) {
                // The first differing part decides; only the sign of the result carries meaning.
                return a.compareTo(b)
            }
        }
        return 0
    }
}
