package com.example

import com.welbevia.designcomponents.genericModels.GenericTextModel

/** What a ProfileSectionCard shows: texts beside the photo, the photo, its edit badge, an add button and a line of info. */
data class ProfilePhotoDataModel(
    val items: List<GenericTextModel>?,
    val profilePhoto: LokiImageViewDataModel?,
    val editPhoto: LokiImageViewDataModel?,
    val addPhoto: LokiButtonViewDataModel?,
    val info: GenericTextModel?
)
