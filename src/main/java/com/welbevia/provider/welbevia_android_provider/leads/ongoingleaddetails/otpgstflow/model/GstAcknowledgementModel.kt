package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** What the server says after GST is paid: the detail, and a penalty with its description. */
data class GstAcknowledgementModel(
    @SerializedName("detail") var detail: String? = null,
    @SerializedName("penalty") var penalty: String? = null,
    @SerializedName("penalty_description") var penaltyDescription: String? = null
) : Parcelable {

    /**
     * The model is written as one JSON string, which createFromParcel reads back with Gson. The
     * two must stay symmetric.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<GstAcknowledgementModel> {
        override fun createFromParcel(source: Parcel): GstAcknowledgementModel =
            Gson().fromJson(source.readString(), GstAcknowledgementModel::class.java)

        override fun newArray(size: Int): Array<GstAcknowledgementModel?> = arrayOfNulls(size)
    }
}
