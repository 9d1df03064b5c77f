package com.example

/**
 * A downloaded web resource (row of WebResourceTable): its key, the hash of the stored file and
 * its mime type.
 */
data class WebResourceEntity(
    val resourceKey: String,
    val fileHash: String,
    val mimeType: String
)
