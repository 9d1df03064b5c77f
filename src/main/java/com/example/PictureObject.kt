package com.example

/**
 * A remote image as a React screen describes it: its key (under which its loading is tracked) and
 * a low- and a high-resolution URL, the one for slow networks, the other for fast ones.
 */
data class PictureObject(
    val imageKey: String = "",
    val lowResUrl: String? = null,
    val highResUrl: String? = null
) {
    /** Both URLs are there, so whichever the network speed picks can be loaded. */
    fun isValid(): Boolean = !lowResUrl.isNullOrBlank() && !highResUrl.isNullOrBlank()
}
