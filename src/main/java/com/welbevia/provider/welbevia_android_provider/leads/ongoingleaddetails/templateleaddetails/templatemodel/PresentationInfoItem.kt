package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * One entry of a template screen's "presentation_information": what to show ([type]), where its
 * data sits in the template map ([key]) and in which part of the screen ([section]).
 */
data class PresentationInfoItem(
    @SerializedName("type") var type: String? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("section") var section: String? = null
) : Parcelable {

    /**
     * The parcel carries one JSON string of type, key and section.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * fromJson below goes through the array's string form with a TypeToken, so each element comes
     * back as a PresentationInfoItem rather than a generic map.
     */
    companion object CREATOR : Parcelable.Creator<PresentationInfoItem> {
        override fun createFromParcel(source: Parcel): PresentationInfoItem =
            Gson().fromJson(source.readString(), PresentationInfoItem::class.java)

        override fun newArray(size: Int): Array<PresentationInfoItem?> = arrayOfNulls(size)

        /** A missing array gives null. */
        @JvmStatic
        fun fromJson(array: JSONArray?): ArrayList<PresentationInfoItem>? =
            if (array == null) null else Gson().fromJson(array.toString(), object : TypeToken<ArrayList<PresentationInfoItem>>() {}.type)
    }
}
