package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.HiringDetail

/**
 * What the top of a non-booking ongoing lead shows ("hiring_details"): the lead, the customer's
 * name, the hiring state and, when hiring is frozen, the freeze details.
 */
data class OngoingLeadTopFragmentModel(
    @SerializedName("lead_id") val leadId: String? = null,
    @SerializedName("customer_name") val customerName: String = "",
    @SerializedName("hiring_detail") val hiringDetail: HiringDetail? = null,
    @SerializedName("hiring_freeze_model") val hiringFreezeModel: HiringFreezeModel? = null
) : GsonParcelable() {
    /**
     * JvmField exposes CREATOR as a static field, where Parcelable lookup expects it.
     */
    companion object {
        @JvmField
        val CREATOR = creator(OngoingLeadTopFragmentModel::class.java)
    }
}
