package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

/**
 * The referral tracker screen: the widgets above the tabs, the tabs (or, without tabs, the
 * fallback widgets) and the toolbar's action buttons.
 */
class ReferralScreenModel(
    val components: ArrayList<BaseComponent>? = null,
    val tabsModel: ReferralTabsModel? = null,
    val fallbackItems: ArrayList<BaseComponent>? = null,
    val actionButtons: ArrayList<GenericLokiButtonViewDataModel>? = null,
    val cities: ArrayList<String>? = null
)
