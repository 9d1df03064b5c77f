package com.example

import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * What the alternate-product sheet shows for a product that is out of stock: its heading
 * (subHeading), a line of text (textData) and the products offered in its place.
 */
data class AlternateProductBottomSheetDataModel(
    val subHeading: GenericTextModel? = null,
    val textData: GenericTextModel? = null,
    val products: List<ProductItem>? = null
)
