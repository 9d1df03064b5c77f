package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction

/** The list of actions a lead offers. */
data class ActionListModel(
    @SerializedName("actions") var actions: ArrayList<BookingLeadAction>? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(ActionListModel::class.java)
    }
}
