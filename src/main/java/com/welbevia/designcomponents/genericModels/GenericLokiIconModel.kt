package com.welbevia.designcomponents.genericModels

/** An icon as the server sends it: the icon name, its size name and colour key, and its description. */
data class GenericLokiIconModel(
    val iconName: String? = null,
    val iconSize: String? = null,
    val iconColor: String? = null,
    val contentDescription: String? = null
) : GsonParcelable() {
    /**
     * This is the static CREATOR field for Android's unparcelling, and it rebuilds the icon from
     * its JSON.
     */
    companion object {
        @JvmField
        val CREATOR = creator(GenericLokiIconModel::class.java)
    }
}
