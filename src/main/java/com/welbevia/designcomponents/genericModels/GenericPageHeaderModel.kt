package com.welbevia.designcomponents.genericModels

/** A page header as the server sends it: the flat card under the toolbar. */
data class GenericPageHeaderModel(
    val headerData: GenericFlatCardViewDataModel? = null
)
