package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** A tip card shown on a lead: its text, icon and colours. */
data class TipModel(
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("border_color") var borderColor: String? = null,
    @SerializedName("background_color") var backgroundColor: String? = null,
    @SerializedName("text") var text: String? = null
) : Parcelable {

    /**
     * The tip goes into the parcel as one JSON string under its serialized names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR becomes the static field Android looks for. It parses the string
     * written above.
     */
    companion object CREATOR : Parcelable.Creator<TipModel> {
        override fun createFromParcel(source: Parcel): TipModel =
            Gson().fromJson(source.readString(), TipModel::class.java)

        override fun newArray(size: Int): Array<TipModel?> = arrayOfNulls(size)
    }
}
