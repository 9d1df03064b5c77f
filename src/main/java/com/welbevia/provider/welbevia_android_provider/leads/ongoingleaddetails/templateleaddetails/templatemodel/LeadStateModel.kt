package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

/** One of the states a lead can be moved to; passed to the form screen in a list of Parcelables. */
data class LeadStateModel(
    @SerializedName("key") var key: String? = null,
    @SerializedName("campaign_id") var campaignId: String? = null
) : Parcelable {

    /**
     * The parcel carries one JSON string holding key and campaignId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the static field Android needs. toBytes and fromBytes use
     * UTF-8 on both sides, and a TypeToken keeps the list's element type through erasure.
     */
    companion object CREATOR : Parcelable.Creator<LeadStateModel> {
        override fun createFromParcel(source: Parcel): LeadStateModel =
            Gson().fromJson(source.readString(), LeadStateModel::class.java)

        override fun newArray(size: Int): Array<LeadStateModel?> = arrayOfNulls(size)

        /** A lead's states as JSON bytes, as the lead cache keeps them. */
        @JvmStatic
        fun toBytes(states: List<LeadStateModel>): ByteArray = Gson().toJson(states).toByteArray(Charsets.UTF_8)

        /** A null blob gives null. */
        @JvmStatic
        fun fromBytes(blob: ByteArray?): List<LeadStateModel>? =
            if (blob == null) null
            else Gson().fromJson(blob.toString(Charsets.UTF_8), object : TypeToken<List<LeadStateModel>>() {}.type)
    }
}
