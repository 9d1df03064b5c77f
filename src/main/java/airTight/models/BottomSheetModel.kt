package airTight.models

import com.google.gson.annotations.SerializedName

/** The texts, image and button labels of one of the kit screens' bottom sheets. */
class BottomSheetModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_type") val imageType: String? = null,
    @SerializedName("image_source") val imageSource: String? = null,
    @SerializedName("primary_button_text") val primaryButtonText: String? = null,
    @SerializedName("secondary_button_text") val secondaryButtonText: String? = null,
    @SerializedName("is_highlighted") val isHighlighted: Boolean = false
)
