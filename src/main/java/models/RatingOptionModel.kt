package models

import com.google.gson.annotations.SerializedName

/** A tag option of a rating: the key sent back when it is picked and the title shown on it. */
data class RatingOptionModel(
    @SerializedName("key") val key: String? = null,
    @SerializedName("title") val title: String? = null
)
