package com.example

/** The footer's info bar: title (in textColor), subtitle above it and an optional image. */
data class FooterSubtitle(
    var title: String? = null,
    val textColor: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val contentDescription: String? = null,
    val radiusInDp: Int? = null,
    val borderWidth: Int? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(title: String?, textColor: String?, subtitle: String?, imageUrl: String?, contentDescription: String?, radiusInDp: Int?, borderWidth: Int?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else textColor,
        if (mask and 4 != 0) null else subtitle,
        if (mask and 8 != 0) null else imageUrl,
        if (mask and 16 != 0) null else contentDescription,
        if (mask and 32 != 0) null else radiusInDp,
        if (mask and 64 != 0) null else borderWidth
    )
}
