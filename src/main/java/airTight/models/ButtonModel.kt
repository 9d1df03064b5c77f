package airTight.models

import com.google.gson.annotations.SerializedName

/** The text of a kit item's action button. */
class ButtonModel(
    @SerializedName("text") val text: String? = null
)
