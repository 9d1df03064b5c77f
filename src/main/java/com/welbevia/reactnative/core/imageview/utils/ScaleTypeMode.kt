package com.welbevia.reactnative.core.imageview.utils

/**
 * The scale types a React image view accepts; value is the string a screen passes as its
 * scaleType prop.
 */
enum class ScaleTypeMode(val value: String) {
    /**
     * Values are the camelCase strings sent as scaleType, not the enum names.
     */
    FIT_CENTER("fitCenter"),
    CENTER_CROP("centerCrop"),
    CENTER_INSIDE("centerInside"),
    FIT_XY("fitXY")
}
