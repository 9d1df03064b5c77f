package com.example

import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import java.io.Serializable

/** One tab of the referral tracker: its title, its widgets and the footer shown under them. */
class TabEntity(
    val title: String? = null,
    val widgets: ArrayList<BaseComponent>? = null,
    val footer: GenericLokiFooterDataModel? = null,
    val footerClickData: ClickData? = null
) : Serializable
