package com.example

import com.welbevia.loki.widgets.models.ImageSize

/**
 * What a LokiImageView loads: imageType is one of url, drawable, illustration, icon, gif,
 * local_file and imageSource the url, resource name or path. Scale (fitCenter, centerCrop) and
 * transform (roundedCorners, circleCrop) left null keep the view's own; shapeColor and strokeColor
 * recolour icons and illustrations.
 */
data class LokiImageViewDataModel(
    val imageType: String = "url",
    val imageSource: String? = null,
    val imageSize: ImageSize = ImageSize.MEDIUM,
    val imageScaleType: String? = null,
    val imageTransformType: String? = null,
    val shapeColor: String? = null,
    val strokeColor: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(imageType: String?, imageSource: String?, imageSize: ImageSize?, imageScaleType: String?, imageTransformType: String?, shapeColor: String?, strokeColor: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0 || imageType == null) "url" else imageType,
        if (mask and 2 != 0) null else imageSource,
        if (mask and 4 != 0 || imageSize == null) ImageSize.MEDIUM else imageSize,
        if (mask and 8 != 0) null else imageScaleType,
        if (mask and 16 != 0) null else imageTransformType,
        if (mask and 32 != 0) null else shapeColor,
        if (mask and 64 != 0) null else strokeColor
    )
}
