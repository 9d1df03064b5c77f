package com.example

/** One image item of a flat card list; ImageViewHolder loads its image. (No request in the first commit fills it beyond this.) */
data class FlatCardItemModel(val imageViewDataModel: LokiImageViewDataModel? = null)
