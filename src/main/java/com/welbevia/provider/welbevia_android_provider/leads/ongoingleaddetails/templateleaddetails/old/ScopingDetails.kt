package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import models.bookingpayments.AmountInformation

/** A lead's scoping: its amount lines, the page that shows it in full, and the texts of its card. */
data class ScopingDetails(
    @SerializedName("url") var url: String? = null,
    @SerializedName("amount_information") var amountInformation: ArrayList<AmountInformation> = ArrayList(),
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("detail") var detail: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("total") var total: String? = null
) : Parcelable {

    /**
     * The whole object goes into the parcel as one JSON string, and flags are not used.
     * createFromParcel reads it back with Gson, so the field names and the two sides must stay in
     * step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScopingDetails> {
        override fun createFromParcel(source: Parcel): ScopingDetails =
            Gson().fromJson(source.readString(), ScopingDetails::class.java)

        override fun newArray(size: Int): Array<ScopingDetails?> = arrayOfNulls(size)
    }
}
