package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import models.bookingpayments.AmountInformation

/** A lead's quote: its amount lines, the page that shows it in full, and its heading and total value. */
data class QuoteDetails(
    @SerializedName("url") var url: String? = null,
    @SerializedName("amount_information") var amountInformation: ArrayList<AmountInformation> = ArrayList(),
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("value") var value: String? = null
) : Parcelable {

    /**
     * The whole object goes into the parcel as one JSON string, and flags are not used.
     * createFromParcel must read it back the same way, with the same Gson names, or fields come
     * back empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuoteDetails> {
        override fun createFromParcel(source: Parcel): QuoteDetails =
            Gson().fromJson(source.readString(), QuoteDetails::class.java)

        override fun newArray(size: Int): Array<QuoteDetails?> = arrayOfNulls(size)
    }
}
