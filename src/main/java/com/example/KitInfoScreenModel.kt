package com.example

import com.google.gson.annotations.SerializedName

/** The kit's first screen: a title, a description, an image and the button that starts scanning. */
class KitInfoScreenModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("button_text") val buttonText: String? = null
)
