package com.example

/** One image item of a flat card list; ImageViewHolder loads its image. */
data class FlatCardItemModel(val imageViewDataModel: LokiImageViewDataModel? = null)
