package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import models.bookingpayments.AmountInformation

/** A titled block of a lead's details: its amount lines, one per row or as heading/hint/value items. */
data class LeadDetailsModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("header_data") var headerData: Boolean = false,
    @SerializedName("is_multi_item") var isMultiItem: Boolean = false,
    @SerializedName("amount_information") var amountInformation: ArrayList<AmountInformation> = ArrayList()
) : Parcelable {

    /**
     * The block is written as one JSON string. The amountInformation items travel inside it as
     * JSON, not as Parcelables.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR becomes the static CREATOR field Android needs.
     */
    companion object CREATOR : Parcelable.Creator<LeadDetailsModel> {
        override fun createFromParcel(source: Parcel): LeadDetailsModel =
            Gson().fromJson(source.readString(), LeadDetailsModel::class.java)

        override fun newArray(size: Int): Array<LeadDetailsModel?> = arrayOfNulls(size)
    }
}
