package com.example

import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import java.io.Serializable

/**
 * The order details' delay card: the list card the server describes, and the title-value list
 * its button opens in a bottom sheet.
 */
data class OrderDelayDataModel(
    val listCardViewDataModel: GenericListCardViewDataModel? = null,
    val titleValueList: TitleValueList? = null
) : Serializable {

    /** The sheet's header texts, its close icon, its title-value rows and the typed rows after them. */
    data class TitleValueList(
        val titles: List<GenericTextModel>? = null,
        val values: IconState? = null,
        val subtitle: ArrayList<TitleValueModel>? = null,
        val footer: ArrayList<TitleValueListItem>? = null
    ) : Serializable
}
