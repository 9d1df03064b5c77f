package com.example

import widget.utils.PhotoUtils

/**
 * An image view that loads its picture from a URL, telling the listener, when one is given, how
 * the load ended.
 */
interface IImageViewSetUri {
    fun setUri(URI: String, listener: PhotoUtils.IPhotoLoadListener?)

    /**
     * The same load, with nobody told how it ended.
     */
    fun setUri(URI: String)
}
