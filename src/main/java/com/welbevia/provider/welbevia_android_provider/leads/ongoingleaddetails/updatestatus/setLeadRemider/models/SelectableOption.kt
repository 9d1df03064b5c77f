package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** One option of a choose-one sheet: its label, and the sheet it opens next when it has one. */
data class SelectableOption(
    @SerializedName("label") var label: String? = null,
    @SerializedName("action_data") var actionData: SelectActionData? = null
) : Parcelable {

    /**
     * Parcelled as its JSON, so actionData's sheet and that sheet's own options travel in the same
     * string, nested as deep as the server sent them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectableOption> {
        override fun createFromParcel(source: Parcel): SelectableOption =
            Gson().fromJson(source.readString(), SelectableOption::class.java)

        override fun newArray(size: Int): Array<SelectableOption?> = arrayOfNulls(size)
    }
}
