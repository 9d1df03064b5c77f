package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import models.BackendControlTextviewDetail

/** A row with a heading on the left and one on the right. */
data class LeftRightHeadingModel(
    @SerializedName("left_heading") var leftHeading: BackendControlTextviewDetail? = null,
    @SerializedName("right_heading") var rightHeading: BackendControlTextviewDetail? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(LeftRightHeadingModel::class.java)
    }
}
