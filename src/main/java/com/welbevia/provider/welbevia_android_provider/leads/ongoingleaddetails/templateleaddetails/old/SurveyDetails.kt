package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** A lead's survey: its heading and the links to its pages. */
data class SurveyDetails(
    @SerializedName("links") var links: ArrayList<Link>? = null,
    @SerializedName("heading") var heading: String? = null
) : Parcelable {

    /**
     * Link is not Parcelable itself; it travels inside its parent's JSON string.
     */
    data class Link(
        @SerializedName("title") var title: String? = null,
        @SerializedName("url") var url: String? = null
    )

    /**
     * One JSON string holds the heading and every link; createFromParcel reads it back with Gson.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyDetails> {
        override fun createFromParcel(source: Parcel): SurveyDetails =
            Gson().fromJson(source.readString(), SurveyDetails::class.java)

        override fun newArray(size: Int): Array<SurveyDetails?> = arrayOfNulls(size)
    }
}
