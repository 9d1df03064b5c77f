package com.example

import org.json.JSONObject

/** The "rank_list_item" widget; its renderer reads what it shows from widget_data. */
class RankListItemComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
