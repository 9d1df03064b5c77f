package com.example

import org.json.JSONObject

/** The "ledger" widget; its renderer reads what it shows from widget_data. */
class LedgerComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
