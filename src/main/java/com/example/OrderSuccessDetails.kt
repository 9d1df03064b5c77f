package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel

/** The order success screen as the server sends it: its parts in order and its footer. */
class OrderSuccessDetails(
    val components: List<OrderSuccessComponent>? = null,
    val footerData: GenericLokiFooterDataModel? = null
)
