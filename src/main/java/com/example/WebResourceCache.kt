package com.example

import java.util.concurrent.ConcurrentHashMap

/**
 * The content type of each cached web resource file, by the file's hash name; filled from the
 * database when the repository starts and by each download.
 */
object WebResourceCache {
    /**
     * Any thread may read and write it; null keys and values throw.
     */
    private val mimeTypes: MutableMap<String, String> = ConcurrentHashMap()

    @JvmStatic
    fun getMimeTypeMap(): MutableMap<String, String> = mimeTypes
}
