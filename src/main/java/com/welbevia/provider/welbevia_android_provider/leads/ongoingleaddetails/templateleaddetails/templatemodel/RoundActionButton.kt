package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A round button of the lead screen: its text and the action it runs. Travels in a fragment's arguments. */
data class RoundActionButton(
    @SerializedName("text") var text: String? = null,
    @SerializedName("action") var action: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(action)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoundActionButton> {
            override fun createFromParcel(source: Parcel): RoundActionButton = RoundActionButton(source.readString(), source.readString())
            override fun newArray(size: Int): Array<RoundActionButton?> = arrayOfNulls(size)
        }
    }
}
