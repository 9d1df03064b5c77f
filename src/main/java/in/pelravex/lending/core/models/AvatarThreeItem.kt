package `in`.pelravex.lending.core.models

/** Item to display an avatar with a title and two descriptions
 */
data class AvatarThreeItem(
    val imageID: Int,
    val title: String,
    val desc: String,
    val desc2: String
)
