package models

/**
 * A toast as the server sends it: its type (success, error, info), title and text, the icon name
 * and colour key, and how long it shows in milliseconds.
 */
data class GenericLokiToastDataModel(
    val type: String? = null,
    val title: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconColor: String? = null,
    val loadTime: Long? = null
)
