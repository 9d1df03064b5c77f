package com.welbevia.designcomponents.genericModels

/**
 * An image as the server sends it: its type (url, drawable, illustration, icon, gif), source,
 * size name, the colour keys of icons and illustrations, and scale and transform names.
 */
data class GenericLokiImageViewDataModel(
    val imageType: String? = null,
    val imageSource: String? = null,
    val imageSize: String? = null,
    val shapeColor: String? = null,
    val strokeColor: String? = null,
    val imageScaleType: String? = null,
    val imageTransformType: String? = null
) : GsonParcelable() {
    /**
     * In the mask constructor, mask 124 (4+8+16+32+64) keeps imageType and imageSource and nulls
     * the other five fields.
     */
    companion object {
        /**
         * This is the static CREATOR that Android's unparcelling reads, and it rebuilds this model
         * from the JSON that writeToParcel wrote.
         */
        @JvmField
        val CREATOR = creator(GenericLokiImageViewDataModel::class.java)
    }

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(imageType: String?, imageSource: String?, imageSize: String?, shapeColor: String?, strokeColor: String?, imageScaleType: String?, imageTransformType: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else imageType,
        if (mask and 2 != 0) null else imageSource,
        if (mask and 4 != 0) null else imageSize,
        if (mask and 8 != 0) null else shapeColor,
        if (mask and 16 != 0) null else strokeColor,
        if (mask and 32 != 0) null else imageScaleType,
        if (mask and 64 != 0) null else imageTransformType
    )
}
