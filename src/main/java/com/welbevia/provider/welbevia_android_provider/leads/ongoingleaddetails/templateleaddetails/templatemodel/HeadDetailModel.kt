package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable

/** A lead's head section ("head_detail"): its widgets, top to bottom. */
class HeadDetailModel(
    @SerializedName("widgets") var widgets: List<HeadDetailWidgetModel>? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(HeadDetailModel::class.java)
    }
}
