package com.example

/**
 * One photo tile of a MultiImageOrNoneWidget: the photo taken for it (null until then), its label,
 * the sample image shown while no photo is taken, the text shown when it is missing and whether
 * it must be given. A tile marked invalid shows its error until a photo is set.
 */
class MultiPhoto(
    var imageUrl: String?,
    val label: String?,
    val sampleImageUrl: String,
    val errorText: String?,
    val isRequired: Boolean
) {
    private var invalid = false

    /** The url to show: the photo taken, else the sample image. */
    fun displayUrl(): String = imageUrl?.takeIf { it.isNotEmpty() } ?: sampleImageUrl

    fun updateImage(url: String?) {
        imageUrl = url
        invalid = false
    }

    /** A required tile is valid once it has a photo; an optional one always is. */
    fun isValid(): Boolean = !isRequired || !imageUrl.isNullOrEmpty()

    fun markInvalid() {
        invalid = true
    }

    fun hasError(): Boolean = invalid
}
