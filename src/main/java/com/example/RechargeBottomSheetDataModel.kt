package com.example

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * A bottom sheet of the recharge page ("bottom_sheets"), or the one a payout recharge answers
 * with: its type, a countdown in seconds, a header, text rows and buttons.
 */
class RechargeBottomSheetDataModel {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("timer")
    var timer: Int = 0
    @SerializedName("header")
    var header: RechargeBottomSheetHeaderModel? = null
    @SerializedName("rows")
    var rows: ArrayList<RechargeBottomSheetRowModel>? = null
    @SerializedName("buttons")
    var buttons: ArrayList<RechargeBottomSheetButtonModel>? = null

    /** True while seconds of the countdown remain. */
    fun isTimerEnabled(): Boolean {
        if (timer <= 0) return false
        return true
    }

    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): RechargeBottomSheetDataModel? {
            return Gson().fromJson(json?.toString(), RechargeBottomSheetDataModel::class.java)
        }

        /**
         * Every object of the page's "bottom_sheets" array; null when the page has none.
         */
        @JvmStatic
        fun parseBottomSheets(json: JSONObject): ArrayList<RechargeBottomSheetDataModel>? {
            val array = json.optJSONArray("bottom_sheets") ?: return null
            val sheets = ArrayList<RechargeBottomSheetDataModel>()
            for (index in 0 until array.length()) {
                parse(array.optJSONObject(index))?.let { sheets.add(it) }
            }
            return sheets
        }
    }
}
