package com.welbevia.loki.widgets.models

/** Image sizes; value is the size name LokiImageView.setImageSize reads. */
enum class ImageSize(val value: String) {
    /**
     * FITCENTER's value is camel case, "fitCenter", unlike the other values.
     */
    XSMALL("xsmall"), SMALL("small"), MEDIUM("medium"), LARGE("large"), FITCENTER("fitCenter")
}
